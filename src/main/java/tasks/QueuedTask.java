/*
 * Runs a task's work on the given executor and then hands control back to the queue, whether that
 * work returns or throws, so the next task can start.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * Stands for an AsyncTask-like task that a serial queue runs: it runs its work on the executor,
 * then asks its queue for the next task.
 */
public abstract class QueuedTask implements Runnable {
    /**
     * Set by the queue before execution; if it stays null, the task still runs but nothing is
     * scheduled after it.
     */
    public app.util.SerialTaskQueue queue;

    public final void executeOnExecutor(Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The finally block keeps the queue moving even when run() throws; the exception
                // still propagates on the executor thread afterwards.
                try {
                    QueuedTask.this.run();
                } finally {
                    if (queue != null) {
                        queue.scheduleNext();
                    }
                }
            }
        });
    }
}
