package analytics;

import breadcrumbs.BreadcrumbSource;
import logging.TimedEventLogger;

/**
 * Stands for Crashlytics' analytics listener and the receivers it forwards to.
 */
public class AnalyticsListener {
    public BreadcrumbSource breadcrumbSource;
    public TimedEventLogger eventLogger;
}
