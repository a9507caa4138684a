/*
 * Full-screen ad callback: both closing and failing to show drop the activity's entry from
 * AdLoader.interstitialAds, which is keyed by activity.hashCode(). Only a close reports success
 * and may reload; a failure just reports failure.
 */
package result;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdLoader;

/**
 * Follows a shown interstitial: once it closes (or cannot show) the cached ad is dropped and the
 * callback told; with reload a new ad is loaded for the activity.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdLoader.AdCallback callback;
    public final Activity activity;
    public final boolean reload;

    public InterstitialCallback(AdLoader.AdCallback callback, Activity activity, boolean reload) {
        this.callback = callback;
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLoader.interstitialAds.remove(activity.hashCode());
        // callback must be non-null, since it is called without a check.
        callback.onSuccess();
        if (reload) {
            // The reload passes no callback of its own.
            AdLoader.INSTANCE.loadInterstitialAd(activity, null);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdLoader.interstitialAds.remove(activity.hashCode());
        callback.onFailure();
    }
}
