/*
 * Two separate helpers: a permission array ready to pass to a runtime permission request, and a
 * package-manager check that chooses between an app link and a web url.
 */
package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The storage permission asked for before an image is written to the gallery, and the link that
 * opens the Facebook page.
 */
public final class FacebookLinkUtil {
    public static final String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FacebookLinkUtil() {
    }

    /**
     * The page in the Facebook app when it is installed, else the web page url.
     */
    public static String getFacebookPageUrl(Context context, String url, String pageId) {
        try {
            // Used only as an installed check. getPackageInfo throws NameNotFoundException when
            // the package is absent, and its result is ignored.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + pageId;
        } catch (PackageManager.NameNotFoundException e) {
            return url;
        }
    }
}
