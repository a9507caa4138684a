/*
 * Receives the result of a permission request as one of two calls.
 */
package permission;

/**
 * The outcome of a permission request: all granted, or not.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
