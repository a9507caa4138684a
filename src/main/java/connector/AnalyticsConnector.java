package connector;

/**
 * Stands for Firebase's AnalyticsConnector: registers a listener for one origin.
 */
public interface AnalyticsConnector {
    Registration registerListener(String origin, analytics.AnalyticsListener listener);

    interface Registration {
    }
}
