// Stand-in for Google Mobile Ads' AdView (a banner). Nothing is fetched from a network: a load
// reports "no fill" to the AdListener unless a test handed in a content view with supplyForTest,
// which the banner then shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayDeque;

/**
 * All banners share one queue of supplied views, and loadAd never checks the unit ID or size,
 * which the real AdView needs set before loading.
 */
public class AdView extends FrameLayout {
    private static final ArrayDeque<View> supplied = new ArrayDeque<>();

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) { super(context); }

    /** Test hook: the next banner load shows this view. */
    public static void supplyForTest(View content) { supplied.add(content); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        View content = supplied.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (content == null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
                }
                return;
            }
            removeAllViews();
            addView(content);
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
