/*
 * Button handler that builds a package: URI from the activity's own package name, so the system
 * settings screen opens on this app's page. startActivityForResult ties the return trip to the
 * activity's own result handling.
 */
package callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zalnotec.dailyyoga.yogaworkout.base.permission.PermissionRequestActivity;

/**
 * Opens the app's system settings page; the activity checks the permissions again on return (6739).
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final PermissionRequestActivity activity;

    public OkClickListener(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())), 6739);
    }
}
