package ads

import ad.Constants.ADMOB_INTERSTITIAL
import ad.Constants.ADMOB_REWARDED
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object AdLoader {

    abstract class AdLoadCallback {
        abstract fun onSuccess()

        abstract fun onFailure()
    }

    abstract class AdCallback {
        abstract fun onSuccess()

        abstract fun onFailure()
    }

    private val interstitialAds = hashMapOf<Int, InterstitialAd>()
    private val rewardedAds = hashMapOf<Int, RewardedAd>()

    fun <T> loadInterstitialAd(
        target: T,
        callback: AdLoadCallback? = null,
    ) {
        // Targets that are neither a Fragment nor a Context give no context, so nothing loads and
        // neither callback ever fires.
        getContext(target)?.let { context ->
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(context, ADMOB_INTERSTITIAL, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Ads are keyed by hashCode, so a later load for the same target, or for any
                    // target with an equal hash, replaces the stored ad.
                    interstitialAds[target.hashCode()] = interstitialAd
                    callback?.onSuccess()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load leaves any ad stored earlier under this key in place.
                    callback?.onFailure()
                }
            })
        }
    }

    fun <T> loadRewardedAd(
        target: T,
        callback: AdLoadCallback? = null,
    ) {
        getContext(target)?.let { context ->
            val adUnitId = ADMOB_REWARDED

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

            RewardedAd.load(context, adUnitId, adRequest, loadCallback)
        }
    }

    private fun <T> getContext(obj: T): Context? {
        return when (obj) {
            is FragmentActivity -> obj as Context
            is Fragment -> obj.requireContext()
            is Context -> obj
            else -> null
        }
    }

    private fun <T> getActivity(obj: T): Activity? {
        // A plain Activity that is not a FragmentActivity yields null.
        return when (obj) {
            is Fragment -> obj.activity
            is FragmentActivity -> obj as Activity
            else -> null
        }
    }
}
