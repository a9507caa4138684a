/*
 * Wraps a caller's ad callback so the app-wide App.AppServices.interstitialShowing flag is cleared
 * on either outcome before the result is passed on; with a null wrapped callback only the flag is
 * cleared.
 */
package app.workout;

import com.zalnotec.dailyyoga.yogaworkout.App;

import ads.AdLoader;

public class AdCallbackForwarder extends AdLoader.AdCallback {

    public final AdLoader.AdCallback callback;

    public AdCallbackForwarder(AdLoader.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        App.AppServices.interstitialShowing = false;
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public void onSuccess() {
        App.AppServices.interstitialShowing = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
