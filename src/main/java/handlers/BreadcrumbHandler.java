/*
 * Receives breadcrumbs one string at a time, through a single callback.
 */
package handlers;

/**
 * Stands for Crashlytics' BreadcrumbHandler.
 */
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
