/*
 * whenAvailable registers a Handler, which later receives a Provider for the component.
 */
package inject;

/**
 * Stands for Firebase's inject.Deferred: a component that may arrive later, handed to its handlers
 * then.
 */
public interface Deferred {
    void whenAvailable(Handler handler);

    interface Handler {
        void handle(Provider provider);
    }
}
