/*
 * Reacts to a permission result: on grant it launches the system image picker, and on denial it
 * shows a short toast.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * Once the storage permission is granted, opens the gallery to pick an image; the pick comes back
 * to activity's onActivityResult under requestCode.
 */
public class PermissionGrantedCallback implements PermissionCallback {
    public final Activity activity;
    public final int requestCode;

    public PermissionGrantedCallback(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted() {
        // ACTION_PICK over the external images content URI lets the user choose one picture, and
        // the chosen item's URI arrives in the result intent.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDenied() {
        Toast.makeText(activity, activity.getString(R.string.permission_deny), Toast.LENGTH_SHORT).show();
    }
}
