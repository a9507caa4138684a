/*
 * Two RxJava schedulers, created once when the class loads and then shared by every caller.
 */
package threading;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Where the app's background work runs (io) and where its results are shown (main thread).
 */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();
    /**
     * mainThread() posts work to the main looper, which is the only thread allowed to change
     * views.
     */
    public static final Scheduler main = AndroidSchedulers.mainThread();

    private AppSchedulers() {
    }
}
