/*
 * Collects breadcrumb handlers in registration order; registerHandler appends without checking for
 * duplicates, and the list is public for callers to walk.
 */
package breadcrumbs;

import java.util.ArrayList;
import java.util.List;

import handlers.BreadcrumbHandler;

/**
 * Stands for Crashlytics' breadcrumb receiver: passes each breadcrumb to its handlers.
 */
public class BreadcrumbSource {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void registerHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
