/*
 * Places ads into caller-supplied views: a sized banner, a native template ad and a full-screen
 * rewarded ad taken from the AdLoader cache. Premium users get no ad, and neither do devices
 * without a network for the banner and native ad; in those cases the container is hidden, and the
 * full-screen path reports success straight away. The full-screen path sets
 * App.AppServices.interstitialShowing before showing and wraps the caller's callback in
 * AdCallbackForwarder, which clears the flag again on either outcome.
 */
package app.workout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.ji.adshelper.view.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.fragment.app.Fragment;

import ads.Constants;
import ads.AdListenerAdapter;
import ads.AdLoader;
import ads.NativeFailedListener;
import ads.NativeLoadedListener;
import ads.RewardedShowListener;
import ne.AdsHelper;
import util.DeviceUtils;

public class AdHelper {

    /**
     * Visibility is set on containerView while the AdView itself is added to viewGroup, so the two
     * views may be different.
     */
    public static void showBannerAd(Context context, View containerView, ViewGroup viewGroup) {
        if (AdsHelper.isPremium() || !DeviceUtils.isNetworkAvailable(context)) {
            containerView.setVisibility(View.GONE);
            return;
        }
        if (AdsHelper.isPremium()) {
            return;
        }
        containerView.setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Screen width converted from pixels to dp becomes the banner width; for 1080 px at
        // density 2.75 this is 392.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // Anchored adaptive banner size for the current screen height
        Context sizeContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = sizeContext.getResources();
        DisplayMetrics heightMetrics;
        int screenHeight;
        if (resources != null && (heightMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(heightMetrics.heightPixels / heightMetrics.density);
        } else {
            // -1 marks unavailable resources or metrics, which selects the fixed size AdSize.INVALID
            // below.
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Height is capped at 15% of the screen height and at 90 dp; for an 800 dp tall screen
            // the cap is min(90, 120) = 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Width bands pick a height scaled from standard banner shapes (728x90, 468x60,
            // 320x50) or a fixed 81 or 68; for 392 dp the last branch gives round(392 / 320 * 50)
            // = 61.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The height is clamped to the cap and then raised to at least 50 dp, so 61 stays 61,
            // while on a 200 dp tall screen the cap of 30 gives way to the 50 dp floor.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }

        // A new AdView is created and appended on every call, so calling again adds another banner
        // to viewGroup.
        AdView adView = new AdView(viewGroup.getContext());
        adView.setAdUnitId(Constants.ADMOB_BANNER);
        adView.setAdSize(adSize);
        viewGroup.addView(adView);
        adView.setAdListener(new AdListenerAdapter(null));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeAd(Context context, ViewGroup viewGroup, TemplateView templateView) {
        if (AdsHelper.isPremium() || !DeviceUtils.isNetworkAvailable(context)) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        if (AdsHelper.isPremium()) {
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);

        // Both listeners get viewGroup and templateView, so whichever one the load result reaches
        // is the one that acts on those views.
        NativeLoadedListener loadedListener = new NativeLoadedListener(viewGroup, templateView);
        NativeFailedListener failedListener = new NativeFailedListener(viewGroup, templateView, null);
        new com.google.android.gms.ads.AdLoader.Builder(viewGroup.getContext(), Constants.ADMOB_NATIVE).forNativeAd(loadedListener)
                .withAdListener(failedListener).build().loadAd(new AdRequest.Builder().build());
    }

    public static void showInterstitialAd(Fragment fragment, boolean isShowAll, AdLoader.AdCallback client) {
        if (AdsHelper.isPremium()) {
            client.onSuccess();
            return;
        }
        // Set before any outcome; the forwarder resets it on success or failure, including the
        // immediate failures below.
        App.AppServices.interstitialShowing = true;
        AdLoader.AdCallback callback = new AdCallbackForwarder(client);
        // Cached ads are keyed by the fragment's hashCode, with 0 used when fragment is null.
        RewardedAd rewardedAd = AdLoader.rewardedAds.get(fragment != null ? fragment.hashCode() : 0);
        // With no cached ad the caller hears of failure at once, and a load starts for this
        // fragment so a later call can find one.
        if (rewardedAd == null) {
            callback.onFailure();
            AdLoader.loadRewardedAd(fragment, null);
        } else {
            // Without a host activity the ad cannot be shown, so the call fails instead of
            // waiting.
            Activity hostActivity = AdLoader.getActivity(fragment);
            if (hostActivity != null) {
                rewardedAd.show(hostActivity, new RewardedShowListener(callback, fragment, isShowAll));
            } else {
                callback.onFailure();
            }
        }
    }
}
