/*
 * Backed by one worker thread, so submitted runnables run one at a time, in the order they were
 * submitted, never concurrently.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands for WorkManager's WorkManagerTaskExecutor: a serial background executor.
 */
public class ThreadPoolTaskExecutor implements TaskExecutor {
    public final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
