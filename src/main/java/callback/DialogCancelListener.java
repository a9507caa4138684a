/*
 * Called when the dialog is cancelled instead of answered; it ends the request as denied through
 * finishDenied, exactly as the cancel button does, so every way out gives one result.
 */
package callback;

import android.content.DialogInterface;

import com.zalnotec.dailyyoga.yogaworkout.base.permission.PermissionRequestActivity;

/**
 * The go-to-settings dialog was dismissed: the request ends denied.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionRequestActivity activity;

    public DialogCancelListener(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finishDenied();
    }
}
