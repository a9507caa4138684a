/*
 * Single-method contract for handing a Runnable to a background thread.
 */
package executor;

/**
 * Stands for WorkManager's TaskExecutor: runs work off the main thread.
 */
public interface TaskExecutor {
    void executeOnBackgroundThread(Runnable runnable);
}
