/*
 * Opens the store listing for a package.
 */
package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppUtils {
    private AppUtils() {
    }

    /** Opens the app's store page: the store app, else the web page. */
    public static void openPlayStore(Context context, String packageName) {
        try {
            // The market: scheme reaches an installed store app; if there is none, startActivity
            // throws ActivityNotFoundException and the web address is tried instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If nothing handles the web address either, this second exception is not caught and
            // reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
