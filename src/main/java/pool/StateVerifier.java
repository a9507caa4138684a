/*
 * Holds a released flag; volatile makes a release written on one thread visible to others.
 */
package pool;

/**
 * Stands for Glide's StateVerifier, whose flag setter is not public; DefaultStateVerifier's flag
 * isReleased says the object is released.
 */
public abstract class StateVerifier {
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
