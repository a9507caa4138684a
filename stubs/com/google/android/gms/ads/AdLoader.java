// Stand-in for Google Mobile Ads' AdLoader (native ads). Nothing is fetched from a network: a
// load reports "no fill" to the AdListener unless a test handed in an ad with supplyForTest.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayDeque;

public class AdLoader {
    private static final ArrayDeque<NativeAd> supplied = new ArrayDeque<>();

    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /** Test hook: the next native load gets this ad. */
    public static void supplyForTest(NativeAd ad) { supplied.add(ad); }

    /**
     * Never contacts a network: on the main thread it hands over an ad queued by supplyForTest,
     * else reports no fill; the real loader requests an ad from the ad service.
     */
    public void loadAd(AdRequest request) {
        NativeAd ad = supplied.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null && nativeListener != null) {
                nativeListener.onNativeAdLoaded(ad);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored here.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }

        public AdLoader build() { return new AdLoader(nativeListener, adListener); }
    }
}
