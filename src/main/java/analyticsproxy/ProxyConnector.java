/*
 * Holds the delegate the proxy forwards to, and a handle that queues event names until a
 * registration exists.
 */
package analyticsproxy;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands for Firebase's proxy that forwards to the analytics connector once it arrives.
 */
public class ProxyConnector {
    /**
     * volatile, so a delegate set on one thread is seen by readers on other threads.
     */
    public volatile Object delegate;

    /**
     * Stands for the proxy's registration handle: names queued until the real registration exists.
     */
    public static class ProxyHandle {
        /**
         * A fresh Object that equals only itself, so an identity check against it never matches
         * any other value.
         */
        public static final Object SENTINEL = new Object();
        public Object registration;
        public Set<String> pendingEventNames = new HashSet<>();
    }
}
