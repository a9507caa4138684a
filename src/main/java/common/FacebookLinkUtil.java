package common;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Permissions asked for before an image is written to the gallery.
 */
public final class FacebookLinkUtil {
    public static final String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FacebookLinkUtil() {
    }

    /**
     * Whether a network is connected, so an online link (Google Fit) can be made.
     */
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
