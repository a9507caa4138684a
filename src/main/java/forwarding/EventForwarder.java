/*
 * Pairs an analytics connector with an int kind; it only holds them and forwards nothing by
 * itself.
 */
package forwarding;

import connector.AnalyticsConnector;

/**
 * Stands for Crashlytics' origin event logger over the analytics connector.
 */
public class EventForwarder {
    public final AnalyticsConnector connector;
    public final int kind;

    public EventForwarder(AnalyticsConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}
