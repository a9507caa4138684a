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

import g7.a70;
import g7.dp;
import g7.i70;
import g7.jp;
import g7.m10;
import g7.sq;
import g7.xy;

import ad.AdUnitIds;
import ads.AdListenerAdapter;
import ads.AdsManager;
import ads.NativeFailedListener;
import ads.NativeLoadedListener;
import ads.RewardedShowListener;
import ne.AdsHelper;
import util.DeviceUtils;

import z5.d2_2;
import z5.e2_2;
import z5.f0_2;
import z5.m3_2;
import z5.m_2;
import z5.p_2;
import z5.t3_2;
import z5.v2_2;
import z5.w2_2;

public class AdHelper {

    /**
     * Adds an anchored adaptive banner to viewGroup. For premium users or when there is no
     * network, containerView is hidden and nothing is requested.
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
        // Ad width is in dp, e.g. 1080 px at density 3.0 gives 360.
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
            // -1 marks unavailable resources or metrics, which selects the fixed size s5.f_2.q
            // below.
            screenHeight = -1;
        }
        s5.f_2 adSize;
        if (screenHeight == -1) {
            adSize = s5.f_2.q;
        } else {
            // The height is capped at 15% of screen height and at 90, then floored at 50. For a
            // width of 360, 360/320*50 = 56.25 rounds to 56. On a 640 dp screen the cap is min(90,
            // 96) = 90, so 56 is kept.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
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
            adSize = new s5.f_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.d = true;

        s5.i_2 adView = new s5.g_2(viewGroup.getContext());
        adView.setAdUnitId(AdUnitIds.BANNER);
        adView.setAdSize(adSize);
        viewGroup.addView(adView);
        adView.setAdListener(new AdListenerAdapter(null));
        s5.e_2.a_2 requestBuilder = new s5.e_2.a_2();
        adView.a(new s5.e_2(requestBuilder));
    }

    /**
     * Loads a native ad into templateView through NativeLoadedListener, with failures going to
     * NativeFailedListener. For premium users or when offline, viewGroup is hidden and nothing
     * loads.
     */
    public static void loadNativeAd(Context context, ViewGroup viewGroup, TemplateView templateView) {
        if (AdsHelper.isPremium() || !DeviceUtils.isNetworkAvailable(context)) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        if (AdsHelper.isPremium()) {
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
        Context adContext = viewGroup.getContext();
        String adUnitId = AdUnitIds.NATIVE;
        t6.o.j(adContext, "context cannot be null");
        m_2 clientFactory = z5.o.f.b;
        xy adapterCreator = new xy();
        f0_2 loaderBuilder = (f0_2) new z5.i_2(clientFactory, adContext, adUnitId, adapterCreator).d(adContext, false);

        NativeLoadedListener loadedListener = new NativeLoadedListener(viewGroup, templateView);
        try {
            // A listener that cannot be registered is only logged, and loading still goes ahead.
            loaderBuilder.I0(new m10(loadedListener));
        } catch (RemoteException e) {
            i70.h("Failed to add google native ad listener", e);
        }
        NativeFailedListener failedListener = new NativeFailedListener(viewGroup, templateView, null);
        try {
            loaderBuilder.K3(new m3_2(failedListener));
        } catch (RemoteException e) {
            i70.h("Failed to set AdListener.", e);
        }

        s5.d_2 adLoader;
        try {
            // If the build fails, a loader around an empty w2_2 is used instead, so the request
            // below still has a target and no exception escapes.
            adLoader = new s5.d_2(adContext, loaderBuilder.b(), t3_2.a);
        } catch (RemoteException e) {
            i70.e("Failed to build AdLoader.", e);
            w2_2 fallbackLoader = new w2_2();
            adLoader = new s5.d_2(adContext, new v2_2(fallbackLoader), t3_2.a);
        }

        d2_2 requestBuilder = new d2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        e2_2 request = new e2_2(requestBuilder);
        jp.c(adLoader.b);
        // When both flags are on, loading is handed to the a70.b executor and the direct load
        // below is skipped.
        if ((Boolean) sq.c.f()) {
            dp flag = jp.T7;
            if ((Boolean) p_2.d.c.a(flag)) {
                // Load on the background executor
                a70.b.execute(new a6.m_2(adLoader, request, 2));
                return;
            }
        }
        try {
            adLoader.c.x0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            i70.e("Failed to load ad.", e);
        }
    }

    /**
     * Premium users get client.onSuccess at once without the flag being set. Otherwise the flag is
     * set here and cleared by AdCallbackForwarder when the ad finishes or fails.
     */
    public static void showInterstitialAd(androidx.fragment.app.m_2 activity, boolean isShowAll, AdsManager.AdCallback client) {
        if (AdsHelper.isPremium()) {
            client.onSuccess();
            return;
        }
        App.AppServices.interstitialShowing = true;
        AdsManager.AdCallback callback = new AdCallbackForwarder(client);
        // Cached ads are keyed by the activity's hashCode, with 0 used when activity is null.
        j6.a_2 rewardedAd = AdsManager.rewardedAds.get(activity != null ? activity.hashCode() : 0);
        if (rewardedAd == null) {
            // With no cached ad the caller fails at once, and a preload starts so a later call can
            // find one.
            callback.onFailure();
            AdsManager.preloadAd(activity, null);
        } else {
            Activity hostActivity = AdsManager.activityProvider.toActivity(activity);
            if (hostActivity != null) {
                rewardedAd.a(hostActivity, new RewardedShowListener(callback, activity, isShowAll));
            }
        }
    }
}
