package result;

import android.app.Activity;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;

import app.workout.AdCallbackForwarder;

import ads.AdLoader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ne.AdsHelper;

public class ResultBackCallback extends AdLoader.AdLoadCallback {

    public final ResultActivity activity;

    public ResultBackCallback (ResultActivity activity){
        this.activity = activity;
    }

    /**
     * Runs only while AdsHelper.isAdsRemoved() is false. It marks an ad as showing and uses the
     * interstitial cached for this activity; with none cached, the forwarder fails at once and a
     * new interstitial starts loading.
     */
    @Override
    public void onSuccess() {
        ResultActivity activity = this.activity;
        if (!AdsHelper.isAdsRemoved()) {
            App.AppServices.interstitialShowing = true;
            AdCallbackForwarder forwarder = new AdCallbackForwarder(null);
            // Cache key is the activity's hashCode, or 0 for a null activity.
            InterstitialAd interstitial = AdLoader.interstitialAds.get(activity != null ? activity.hashCode() : 0);
            if (interstitial == null) {
                forwarder.onFailure();
                AdLoader.INSTANCE.loadInterstitialAd(activity, null);
            } else {
                interstitial.setFullScreenContentCallback(new InterstitialCallback(forwarder, activity, false));
                Activity current = activity;
                // The interstitial is shown only when there is an activity.
                if (current != null) {
                    interstitial.show(current);
                }
            }
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void onFailure() {}

}
