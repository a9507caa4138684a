/*
 * Loads AdMob interstitial and rewarded ads and keeps them in maps keyed by the hashCode of the
 * object that asked for them. Each load first resolves a Context from that object, which may be a
 * FragmentActivity, a Fragment or any Context. With any other type no request is made and the
 * callback is never called. The splash ad follows its own path: loadSplashAd keeps one
 * interstitial, loaded with the application context, and showSplashAd uses it up and then
 * continues through a Runnable, so the load must finish first or next simply runs at once.
 */
package ads

import ads.Constants.ADMOB_INTERSTITIAL
import ads.Constants.ADMOB_REWARDED
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalnotec.dailyyoga.yogaworkout.App
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object AdLoader {

    /**
     * Receives the outcome of one load request, through either onSuccess or onFailure.
     */
    abstract class AdLoadCallback {
        abstract fun onSuccess()

        abstract fun onFailure()
    }

    abstract class AdCallback {
        abstract fun onSuccess()

        abstract fun onFailure()
    }

    /**
     * Keys come from target.hashCode(), so a second load for the same target, or for one with an
     * equal hash, replaces the earlier ad. No code in this object ever removes entries.
     */
    @JvmField val interstitialAds = hashMapOf<Int, InterstitialAd>()
    @JvmField val rewardedAds = hashMapOf<Int, RewardedAd>()
    /**
     * Holds at most one splash ad. loadSplashAd sets it, and showSplashAd clears it before
     * showing.
     */
    private var splashAd: InterstitialAd? = null

    /** Despite its name, only loads an interstitial for target, as loadInterstitialAd does; nothing here shows it. */
    @JvmStatic
    fun <T> showAd(target: T, callback: AdLoadCallback?) = loadInterstitialAd(target, callback)

    /** Loads the splash screen's ad; callback hears whether it loaded. */
    @JvmStatic
    fun loadSplashAd(callback: AdLoadCallback) {
        InterstitialAd.load(App.context, ADMOB_INTERSTITIAL, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                splashAd = interstitialAd
                callback.onSuccess()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = callback.onFailure()
        })
    }

    /** Shows the loaded splash ad and runs next once it closes; with none, runs next at once. */
    @JvmStatic
    fun showSplashAd(activity: Activity, next: Runnable) {
        // With no splash ad loaded, next runs right away and the method returns.
        val ad = splashAd ?: return next.run()
        // Clearing the ad before showing it means a second call finds nothing and only runs next,
        // so this method shows no ad twice.
        splashAd = null
        // Whether the ad is dismissed or fails to show, next runs, so the caller's flow goes on in
        // both cases.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = next.run()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = next.run()
        })
        ad.show(activity)
    }

    @JvmStatic
    fun <T> loadInterstitialAd(
        target: T,
        callback: AdLoadCallback? = null,
    ) {
        // A target of an unsupported type gives a null context, so nothing is loaded and the
        // callback stays silent.
        getContext(target)?.let { context ->
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(context, ADMOB_INTERSTITIAL, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAds[target.hashCode()] = interstitialAd
                    callback?.onSuccess()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback?.onFailure()
                }
            })
        }
    }

    @JvmStatic
    fun <T> loadRewardedAd(
        target: T,
        callback: AdLoadCallback? = null,
    ) {
        getContext(target)?.let { context ->
            val adRequest = AdRequest.Builder().build()

            val loadCallback = object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    rewardedAds[target.hashCode()] = rewardedAd
                    callback?.onSuccess()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback?.onFailure()
                }
            }

            RewardedAd.load(context, ADMOB_REWARDED, adRequest, loadCallback)
        }
    }

    /**
     * If a Fragment is not attached, requireContext throws IllegalStateException. A
     * FragmentActivity would also match the Context branch and give the same result.
     */
    private fun <T> getContext(target: T): Context? {
        return when (target) {
            is FragmentActivity -> target
            is Fragment -> target.requireContext()
            is Context -> target
            else -> null
        }
    }

    /**
     * For a Fragment the result is its activity, which is null when the fragment is detached. A
     * plain Activity or Context that is not a FragmentActivity gives null.
     */
    @JvmStatic
    fun <T> getActivity(target: T): Activity? {
        return when (target) {
            is Fragment -> target.activity
            is FragmentActivity -> target
            else -> null
        }
    }
}
