package inject;

/**
 * Stands for Firebase's inject.Deferred and its handler.
 */
public interface Deferred {
    void whenAvailable(Handler handler);

    interface Handler {
        void onAnalyticsConnectorReady(Provider provider);
    }
}
