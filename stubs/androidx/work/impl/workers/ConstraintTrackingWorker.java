// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is not in this build), with the
// members the copy uses: lock, areConstraintsUnmet, the result future and setFutureRetry().
package androidx.work.impl.workers;

import future.ResultFuture;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final Result future = new Result();

    /** Marks the work to be retried. */
    public void setFutureRetry() {
        // This only sets a flag, whereas WorkManager's own worker completes its future with a
        // retry result.
        future.retry = true;
    }

    /** The worker's settable result: setFuture takes the delegate's future. */
    public static final class Result {
        public volatile ResultFuture future;
        public volatile boolean retry;

        public boolean setFuture(ResultFuture future) {
            this.future = future;
            return true;
        }
    }
}
