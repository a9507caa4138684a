package connector;

import java.util.Set;

/**
 * Stands for Firebase's AnalyticsConnector as the event-name proxy uses it.
 */
public interface EventConnector {
    Handle registerListener(String origin, Listener listener);

    interface Listener {
    }

    interface Handle {
        void registerEventNames(Set<String> eventNames);
    }
}
