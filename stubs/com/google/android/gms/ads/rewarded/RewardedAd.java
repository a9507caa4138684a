// Stand-in for Google Mobile Ads' RewardedAd. Nothing is fetched from a network: a load reports
// "no fill" unless a test handed in an ad with supplyForTest. Showing displays nothing; the ad
// reports shown, grants its reward, then reports dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.ArrayDeque;

/**
 * Each load takes the oldest supplied ad from one static queue shared by all callers; the unit ID
 * and request are ignored.
 */
public class RewardedAd {
    private static final ArrayDeque<RewardedAd> supplied = new ArrayDeque<>();

    private final String rewardType;
    private final int rewardAmount;
    private FullScreenContentCallback callback;

    public RewardedAd(String rewardType, int rewardAmount) {
        this.rewardType = rewardType;
        this.rewardAmount = rewardAmount;
    }

    /** Test hook: the next load gets this ad. */
    public static void supplyForTest(RewardedAd ad) { supplied.add(ad); }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = supplied.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public RewardItem getRewardItem() {
        return new RewardItem() {
            @Override
            public int getAmount() { return rewardAmount; }

            @Override
            public String getType() { return rewardType; }
        };
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            // The reward is always granted here; the real ad grants it only once the user has
            // watched enough of it.
            rewardListener.onUserEarnedReward(getRewardItem());
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
