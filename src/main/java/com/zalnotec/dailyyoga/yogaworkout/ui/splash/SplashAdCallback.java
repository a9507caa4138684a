/*
 * Counts the ad's load answer, success or failure alike, as one of the splash's two steps, using
 * flags stored on the activity.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.splash;

import ads.AdLoader;

/**
 * The splash ad's load answer. The splash leads on once both the tagline animation and the ad
 * answer are done (firstStepDone marks the first of the two); a loaded ad is shown first.
 */
public final class SplashAdCallback extends AdLoader.AdLoadCallback {
    private final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        stepDone(activity);
    }

    @Override
    public void onFailure() {
        stepDone(activity);
    }

    /**
     * Whichever of the two steps comes second calls leadOn, so the order of the animation and the
     * ad answer does not matter.
     */
    static void stepDone(SplashActivity activity) {
        if (!activity.firstStepDone) {
            activity.firstStepDone = true;
        } else {
            leadOn(activity);
        }
    }

    static void leadOn(SplashActivity activity) {
        // hasOpened makes the hand-off happen only once, and a finishing activity is skipped;
        // showSplashAd is given openMain to run afterwards.
        if (!activity.hasOpened && !activity.isFinishing()) {
            activity.hasOpened = true;
            AdLoader.showSplashAd(activity, activity::openMain);
        }
    }
}
