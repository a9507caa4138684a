/*
 * Holds the analytics state for breadcrumbs: handlers waiting in a list that starts empty, plus a
 * breadcrumb source and an event logger that stay null until set.
 */
package analytics;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbSource;
import handlers.BreadcrumbHandler;
import logging.TimedEventLogger;

/**
 * Stands for Crashlytics' deferred analytics proxy: handlers wait here until the connector arrives.
 */
public class AnalyticsBridge {
    public final List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public BreadcrumbSource breadcrumbSource;
    public TimedEventLogger eventLogger;
}
