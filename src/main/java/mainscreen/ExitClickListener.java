/*
 * Dismisses the dialog first and then finishes the activity, so the dialog's window closes before
 * the activity that owns it goes away.
 */
package mainscreen;

import android.app.Dialog;
import android.view.View;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

/**
 * Exit in the exit dialog: closes the dialog and the app's main screen.
 */
public final class ExitClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public ExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
