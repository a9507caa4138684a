/*
 * Drives app-level tests step by step. startHost resets static state and restarts the application,
 * startMain launches the splash and returns the main screen, next builds whichever screen the
 * previous one opened, and settle pumps the main looper. Call startHost before startMain, and call
 * settle after anything that starts background work; every screen is built by Robolectric.
 */
package com.zalnotec.dailyyoga.yogaworkout;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.splash.SplashActivity;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support: does the host's part (starts the manifest's content providers, clears what stays
 * in static fields between tests), starts the app from its launcher as a user would, and follows
 * the screens it opens.
 */
public final class AppFlow {
    /**
     * Each entry names a class and one of its static fields. startHost empties collections and
     * maps in place and sets any other value to null. If a named class or field no longer exists,
     * Class.forName or getDeclaredField throws and startHost fails.
     */
    private static final String[][] STATICS = {
        {"settings.AppSettings", "instance"}, {"utils.PreferenceHelper", "instance"},
        {"com.google.firebase.database.FirebaseDatabase", "instance"},
        {"com.google.android.gms.auth.api.signin.GoogleSignIn", "lastAccount"},
        {"com.android.billingclient.api.BillingClient", "offered"}, {"com.android.billingclient.api.BillingClient", "owned"},
        {"com.android.billingclient.api.BillingClient", "connected"}, {"sc.Billing", "productMap"},
        {"com.google.android.gms.fitness.SessionsClient", "inserted"}, {"com.google.android.gms.fitness.HistoryClient", "inserted"},
        {"com.google.android.gms.ads.interstitial.InterstitialAd", "supplied"}, {"com.google.android.gms.ads.rewarded.RewardedAd", "supplied"},
        {"com.google.android.gms.ads.AdLoader", "supplied"}, {"com.google.android.gms.ads.AdView", "supplied"},
        {"ads.AdLoader", "interstitialAds"}, {"ads.AdLoader", "rewardedAds"},
    };

    private AppFlow() {
    }

    /** The host's part before the app runs; call first in each test. */
    public static void startHost() throws Exception {
        for (String[] entry : STATICS) {
            // Fields are read with null as the target, so every named field must be static.
            Field field = Class.forName(entry[0]).getDeclaredField(entry[1]);
            field.setAccessible(true);
            Object value = field.get(null);
            // Collections and maps are cleared rather than nulled, so any code holding the same
            // object sees it empty and the field keeps a non-null value.
            if (value instanceof Collection) ((Collection<?>) value).clear();
            else if (value instanceof Map) ((Map<?, ?>) value).clear();
            else field.set(null, null);
        }
        App.AppServices.interstitialShowing = false;
        // ButterKnife takes one click per main-thread turn; a turn a past test left unrun would block every later click.
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // The app started (billing client, reminders, language) before the statics above were
        // cleared, on what an earlier test left there: start it afresh.
        App.instance.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the launcher (splash) and follows it to the main screen. */
    public static MainActivity startMain() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main-looper tasks due within three seconds of simulated time, so delayed splash
        // work has fired before the opened screen is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity main = next(splash, MainActivity.class);
        settle();
        return main;
    }

    /** Starts the screen that from opened last, checking its type. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        // Compares exact class names, so a subclass of type does not match; the error names the
        // screen that did open.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        // The intent is passed on, so the caller's extras reach the new screen; setup() takes it
        // through create, start, resume and visible.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets work started on other threads (database, Rx io) come back to the main thread. */
    public static void settle() {
        // Eight rounds of idling with a 40 ms real sleep give other threads about 320 ms to post
        // results; anything slower arrives after settle returns.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final idle runs whatever was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
