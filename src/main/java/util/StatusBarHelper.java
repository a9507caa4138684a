/*
 * Colours the window's status bar with colorPrimary.
 */
package util;

import android.app.Activity;
import android.os.Build;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * Gives the status bar the app's colour.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setup(Activity activity) {
        // setStatusBarColor exists only from Lollipop (API 21) on; older devices keep their
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }
}
