package deferred;

/**
 * Stands for Firebase's Deferred: a component that may arrive later, handed to handlers then.
 */
public interface DeferredValue {
    void whenAvailable(Handler handler);

    interface Handler {
        void assignValue(ValueSource source);
    }
}
