// Stand-in for Google Mobile Ads' InterstitialAd. Nothing is fetched from a network: a load
// reports "no fill" unless a test handed in an ad with supplyForTest. Showing displays nothing;
// the ad reports shown and dismissed, as if the user closed it at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayDeque;

/**
 * Each load takes the oldest supplied ad from one static queue shared by all callers; the unit ID
 * and request are ignored.
 */
public class InterstitialAd {
    private static final ArrayDeque<InterstitialAd> supplied = new ArrayDeque<>();

    private FullScreenContentCallback callback;

    /** Test hook: the next load gets this ad. */
    public static void supplyForTest(InterstitialAd ad) { supplied.add(ad); }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = supplied.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without a callback nothing happens; the real ad still displays.
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
