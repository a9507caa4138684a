/*
 * An analytics connector listener that holds the breadcrumb source and the timed event logger it
 * forwards to; both are null until set.
 */
package analytics;

import breadcrumbs.BreadcrumbSource;
import connector.AnalyticsConnector;
import logging.TimedEventLogger;

/**
 * Stands for Crashlytics' analytics listener and the receivers it forwards to.
 */
public class AnalyticsListener implements AnalyticsConnector.Listener {
    public BreadcrumbSource breadcrumbSource;
    public TimedEventLogger eventLogger;
}
