/*
 * Shows the splash screen: it applies the saved language, fills a view holder with the app name,
 * the logo and a tagline, and slides the tagline into place. It starts the splash ad load only
 * when ads are not removed. The view holder built in onCreate is kept in views and later used by
 * openMain to start the target screen and close this one. Callbacks queued on the shared handler
 * are cleared both when the main screen opens and when the activity is destroyed.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

import util.StatusBarHelper;

import ne.AdsHelper;

import settings.AppSettings;

public class SplashActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the activity; cancelPendingCallbacks empties it.
     */
    public Handler handler = new Handler();
    public boolean firstStepDone;
    public boolean hasOpened = false;

    public SplashViewHolder views;

    /**
     * Precondition: onCreate has run, since it reads views. Pending callbacks are cleared first so
     * that queued work cannot run after this activity has finished.
     */
    public final void openMain() {
        cancelPendingCallbacks();
        Intent intent = new Intent(views.activity, views.targetActivity);
        views.activity.startActivity(intent);
        views.activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Called before any string resource is read below, so the app name and tagline are fetched
        // after the language call.
        AppSettings.getInstance(this).applyLanguage(this);
        super.onCreate(savedInstanceState);

        SplashViewHolder viewHolder = new SplashViewHolder(this);
        // FLAG_FULLSCREEN, passed as both value and mask, hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewHolder.targetActivity = MainActivity.class;
        viewHolder.backgroundView.setBackgroundResource(R.color.colorWhite);

        String appName = getResources().getString(R.string.app_name);
        viewHolder.beforeTextView = viewHolder.rootView.findViewById(R.id.before_logo_tv);
        viewHolder.beforeTextView.setText(appName);

        viewHolder.logoResId = R.drawable.splash;
        ((ImageView) viewHolder.rootView.findViewById(R.id.logo)).setImageResource(viewHolder.logoResId);

        String tagline = getResources().getString(R.string.extend);
        viewHolder.afterTextView = viewHolder.rootView.findViewById(R.id.after_logo_tv);
        viewHolder.afterTextView.setText(tagline);

        views = viewHolder;
        StatusBarHelper.setup(this);

        boolean adsRemoved = AdsHelper.isAdsRemoved();
        // The ad area is shown and the splash ad is requested only when ads are not removed.
        views.adsView.setVisibility(!adsRemoved ? View.VISIBLE : View.GONE);
        if (!adsRemoved) {
            App.instance.adsLoader.loadSplashAd(new SplashAdCallback(this));
        }

        // Slide the text below the logo up from the bottom
        TextView afterTextView = views.afterTextView;
        // Only the Y offset changes: the text starts 480 px below its laid-out position and ends
        // at that position, with no horizontal move.
        Animation animation = new TranslateAnimation(0.0F, 0.0F, 480.0F, 0.0F);
        animation.setDuration(1000L);
        animation.setAnimationListener(new SplashAnimationListener(this));
        afterTextView.startAnimation(animation);

        views.afterTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        views.beforeTextView.setTextColor(getResources().getColor(R.color.colorPrimary));

        // The content view is attached last, after the texts, colors, logo and animation are all
        // set.
        setContentView(views.rootView);
    }

    public final void cancelPendingCallbacks() {
        // A null token makes the handler drop every pending callback and message, not just those
        // of one token.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPendingCallbacks();
    }
}
