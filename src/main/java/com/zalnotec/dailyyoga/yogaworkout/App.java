/*
 * Application entry point that fills the static fields instance, context and repository in
 * onCreate, so the rest of the app can reach them without a Context. These fields stay null until
 * onCreate runs. Its steps run in the order written, so billing starts and the alarms are rearmed
 * only after the repository exists and the stored language is applied.
 */
package com.zalnotec.dailyyoga.yogaworkout;

import android.app.Application;
import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;

import app.workout.AlarmScheduler;
import settings.AppSettings;
import ads.AdLoader;
import sc.Billing;

public class App extends Application {
    public static App instance;
    public static Context context;
    public static AppRepository repository;
    /** The app's ads loader (splash, interstitial and rewarded ads). */
    public final AdLoader adsLoader = AdLoader.INSTANCE;
    /** Set while the main screen is up; cleared when it is destroyed. */
    public boolean appInForeground;
    public final ResumeTracker resumeTracker = new ResumeTracker();

    /** skipNextResume: the next return to the app comes from a screen the app opened itself (e.g. share). */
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
        // Built once here; every reader of App.repository depends on onCreate having run.
        repository = new AppRepository(this);
        AppSettings.getInstance(this).applyLanguage(this);
        Billing.init(this);
        // Arms the stored reminders while the reminder setting is on, as the setting's switch does.
        AlarmScheduler.rescheduleAllAlarms(this);
    }
}
