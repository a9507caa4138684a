/*
 * Sets the app-wide foreground flag when the main screen's posted work runs, unless that screen is
 * already finishing.
 */
package tasks;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

/**
 * Work posted by the main screen once it is set up. Kind 1: the app is now in the foreground
 * (MainActivity.onDestroy clears it again).
 */
public final class StartupRunnable implements Runnable {
    private final MainActivity activity;
    private final int kind;

    public StartupRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The isFinishing check stops a closing screen from marking the app as foreground after
        // the fact; every other kind does nothing.
        if (kind == 1 && !activity.isFinishing()) {
            App.instance.appInForeground = true;
        }
    }
}
