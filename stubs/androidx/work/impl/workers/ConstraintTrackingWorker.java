// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is not in this build), with the
// shrunk member names the copy uses: C = lock, D = constraints unmet, b() = retry, E = result future.
package androidx.work.impl.workers;

import future.ResultFuture;

public class ConstraintTrackingWorker {
    public final Object C = new Object();
    public volatile boolean D;
    public final Result E = new Result();

    /** Marks the work to be retried. */
    public void b() {
        E.retry = true;
    }

    /** The worker's settable result: m = take the delegate's future. */
    public static final class Result {
        public volatile ResultFuture future;
        public volatile boolean retry;

        public boolean m(ResultFuture future) {
            this.future = future;
            return true;
        }
    }
}
