/*
 * Opens the store page through AppUtils. activity.userLink is read on each click, so a value set
 * after the dialog was built is still used.
 */
package mainscreen;

import android.view.View;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

import utils.AppUtils;

/**
 * Download in the exit dialog: opens the store page of the promoted app (its package, userLink).
 */
public final class DownloadClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public DownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openPlayStore(activity, activity.userLink);
    }
}
