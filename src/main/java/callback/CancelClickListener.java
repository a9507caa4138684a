/*
 * Dialog button handler that ends the permission request as denied through finishDenied; which
 * button was pressed is not checked, so any button wired to it does the same.
 */
package callback;

import android.content.DialogInterface;

import com.zalnotec.dailyyoga.yogaworkout.base.permission.PermissionRequestActivity;

/**
 * Cancel on the go-to-settings dialog: the request ends denied.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequestActivity activity;

    public CancelClickListener(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishDenied();
    }
}
