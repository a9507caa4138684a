/*
 * Keeps the purchased product id in the app's shared preferences. Every premium and ad-free check
 * comes from whether that id is non-empty.
 */
package ne;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalnotec.dailyyoga.yogaworkout.App;

import settings.AppSettings;

/**
 * The premium check: the user is premium only while a purchased product is stored, and only the
 * billing flow stores one, after a real purchase.
 */
public final class AdsHelper {
    private static final String KEY_SKU = "purchasedSku";

    private AdsHelper() {
    }

    private static SharedPreferences prefs() {
        return AppSettings.getInstance(App.context).prefs;
    }

    public static String getPurchasedSku() {
        // An absent key reads as an empty id, so a fresh install counts as not purchased.
        return prefs().getString(KEY_SKU, "");
    }

    /**
     * Called by the billing flow with the product of a completed purchase, or "" when it has ended.
     */
    public static void setPurchasedSku(String sku) {
        // apply writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        prefs().edit().putString(KEY_SKU, sku).apply();
    }

    public static boolean isPurchased() {
        return !TextUtils.isEmpty(getPurchasedSku());
    }

    /**
     * isPremium and isAdsRemoved both return isPurchased, so one stored id drives both.
     */
    public static boolean isPremium() {
        return isPurchased();
    }

    public static boolean isAdsRemoved() {
        return isPurchased();
    }
}
