/*
 * Registration takes two steps: registerListener returns a Handle, and the names given to that
 * Handle choose which events are meant for the listener. Listener declares no methods.
 */
package connector;

import java.util.Set;

/**
 * Stands for Firebase's AnalyticsConnector: registers a listener for one origin; the handle it
 * returns takes the event names to listen for.
 */
public interface AnalyticsConnector {
    Handle registerListener(String origin, Listener listener);

    interface Listener {
    }

    interface Handle {
        void registerEventNames(Set<String> eventNames);
    }
}
