/*
 * Answers at once when every permission is already held; otherwise it hands the list and callback
 * to PermissionRequestActivity through that activity's static fields and starts it.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zalnotec.dailyyoga.yogaworkout.base.permission.PermissionRequestActivity;

import java.util.Arrays;

/**
 * Asks for permissions through PermissionRequestActivity; with all of them granted already, the
 * callback hears so at once.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void request(Context context, String[] permissions, PermissionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // One missing permission makes granted false; an empty array leaves it true, so
            // onGranted runs at once.
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        PermissionRequestActivity.requestedPermissions = Arrays.asList(permissions);
        PermissionRequestActivity.permissionCallback = callback;
        // NEW_TASK is needed because context need not be an activity.
        context.startActivity(new Intent(context, PermissionRequestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
