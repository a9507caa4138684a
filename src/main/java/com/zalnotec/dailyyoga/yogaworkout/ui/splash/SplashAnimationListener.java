/*
 * Passes the end of the splash tagline animation on to SplashAdCallback for the activity it was
 * built with. Only the end event does anything; the start and repeat callbacks are empty.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.splash;

import android.view.animation.Animation;

import ne.AdsHelper;

/**
 * The end of the splash tagline's slide: with ads removed the splash leads on; otherwise it also
 * waits for the splash ad's answer (SplashAdCallback).
 */
public final class SplashAnimationListener implements Animation.AnimationListener {
    private final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With ads removed there is no ad answer to wait for, so the screen leads on at once.
        // Otherwise stepDone reports that this step is done, and SplashAdCallback decides when to
        // go on.
        if (AdsHelper.isAdsRemoved()) {
            SplashAdCallback.leadOn(activity);
        } else {
            SplashAdCallback.stepDone(activity);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
