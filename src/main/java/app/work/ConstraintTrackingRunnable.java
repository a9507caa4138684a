package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import future.ResultFuture;

public class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture completer;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Holding worker.lock means reading areConstraintsUnmet and acting on it cannot interleave
        // with other code that locks the same object.
        synchronized(worker.lock) {
            if(worker.areConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.future.setFuture(completer);
            }
        }
    }

}
