package common;

import android.Manifest;

/**
 * Permissions asked for before an image is written to the gallery.
 */
public final class FacebookLinkUtil {
    public static final String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FacebookLinkUtil() {
    }
}
