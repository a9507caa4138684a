package ads

import ad.Constants.ADMOB_INTERSTITIAL
import ad.Constants.ADMOB_REWARDED
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import g7.a70
import g7.i70
import g7.jp
import g7.sq
import g7.t40
import s5.j_2
import t6.o
import z5.p_2

object AdLoader {

    abstract class AdLoadCallback {
        abstract fun onSuccess()

        abstract fun onFailure()
    }

    abstract class AdCallback {
        abstract fun onSuccess()

        abstract fun onFailure()
    }

    private val interstitialAds = hashMapOf<Int, c6.a_2>()
    private val rewardedAds = hashMapOf<Int, j6.a_2>()

    fun <T> loadInterstitialAd(
        target: T,
        callback: AdLoadCallback? = null,
    ) {
        // Targets that are neither a Fragment nor a Context give no context, so nothing loads and
        // neither callback ever fires.
        getContext(target)?.let { context ->
            val adRequest = s5.e_2(s5.e_2.a_2())

            c6.a_2.a(context, ADMOB_INTERSTITIAL, adRequest, object : c6.b_2<c6.a_2>() {
                override fun D(interstitialAd: c6.a_2) {
                    // Ads are keyed by hashCode, so a later load for the same target, or for any
                    // target with an equal hash, replaces the stored ad.
                    interstitialAds[target.hashCode()] = interstitialAd
                    callback?.onSuccess()
                }

                override fun y(loadAdError: j_2) {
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

            val adRequest = s5.e_2(s5.e_2.a_2())

            val loadCallback = object : c6.b_2<j6.a_2>() {
                override fun D(rewardedAd: j6.a_2) {
                    rewardedAds[target.hashCode()] = rewardedAd
                    callback?.onSuccess()
                }

                override fun y(loadAdError: j_2) {
                    callback?.onFailure()
                }
            }

            o.j(adUnitId, "AdUnitId cannot be null.")
            o.e("#008 Must be called on the main UI thread.")
            jp.c(context)
            // Load on a background executor when the SDK flags allow it, otherwise on the UI thread
            if (sq.l.f() as Boolean) {
                if (p_2.d.c.a(jp.T7) as Boolean) {
                    a70.b.execute(c6.c_2(context, adUnitId, adRequest, loadCallback, 1))
                    // This returns from loadRewardedAd itself, so the UI-thread load below is
                    // skipped and the ad is requested only once.
                    return
                }
            }
            i70.b("Loading on UI thread")
            t40(context, adUnitId).b(adRequest.a, loadCallback)
        }
    }

    private fun <T> getContext(obj: T): Context? {
        return when (obj) {
            is FragmentActivity -> obj as Context
            is Fragment -> obj.u0()
            is Context -> obj
            else -> null
        }
    }

    private fun <T> getActivity(obj: T): Activity? {
        // A plain Activity that is not a FragmentActivity yields null.
        return when (obj) {
            is Fragment -> obj.r0()
            is FragmentActivity -> obj as Activity
            else -> null
        }
    }
}
