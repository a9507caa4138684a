package com.zalnotec.dailyyoga.yogaworkout;

import android.app.Application;
import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.data.Repository;

import settings.AppSettings;

public class App extends Application {
    public static App instance;
    public static Context context;
    public static Repository repository;
    public ResumeTracker resumeTracker = new ResumeTracker();

    /** skipNextResume: the next return to the app comes back from a screen the app opened (share, mail). */
    public static class ResumeTracker {
        public boolean skipNextResume;
    }

    /** One flag for a full-screen ad on screen: set when an ad shows, cleared when it closes. */
    public static class AppServices {
        public static boolean interstitialShowing;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        AppSettings.getInstance(this).applyLanguage(this);
    }
}
