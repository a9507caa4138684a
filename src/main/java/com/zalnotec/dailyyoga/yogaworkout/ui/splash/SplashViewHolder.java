/*
 * Inflates the splash layout once in the constructor and keeps its views for the splash code to
 * style and animate. The final fields are set here. The text views, logo id and target screen are
 * left for callers to fill in.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.splash;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * The splash screen's views (layout splash): background, text above the logo, logo, text below
 * it and the ad area; targetActivity is the screen that follows.
 */
public class SplashViewHolder {
    public final Activity activity;
    public Class<?> targetActivity;
    public final View rootView;
    public final View backgroundView;
    public final View adsView;
    public TextView beforeTextView;
    public TextView afterTextView;
    public int logoResId;

    public SplashViewHolder(Activity activity) {
        this.activity = activity;
        // Inflating with a null parent leaves rootView unattached, so the caller must add it to
        // the screen itself.
        rootView = LayoutInflater.from(activity).inflate(R.layout.splash, null);
        backgroundView = rootView.findViewById(R.id.splash_wrapper_rl);
        adsView = rootView.findViewById(R.id.adsView);
    }
}
