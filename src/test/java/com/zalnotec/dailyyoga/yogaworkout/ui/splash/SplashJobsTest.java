/*
 * Robolectric tests for the splash screen's two paths. In the first, an interstitial is supplied
 * before the activity is built; the test checks the name and tagline, sees the ad area shown, lets
 * three seconds of queued work run, and expects the splash to finish into MainActivity after
 * showing the ad. In the second, a monthly subscription is recorded first, so the ad area is gone
 * and no ad is shown, but the splash still moves on.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sc.Billing;

@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
        // The flag is static and so outlives a test; without this reset, a show from the first
        // test would break the assertFalse in the premium test.
        ShownAd.shown = false;
    }

    @Test
    public void splashShowsNameAndTaglineAsksForAnAdThenOpensMain() {
        InterstitialAd.supplyForTest(new ShownAd());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.before_logo_tv)).getText().toString());
        assertEquals(splash.getString(R.string.extend), ((TextView) splash.findViewById(R.id.after_logo_tv)).getText().toString());
        assertEquals(View.VISIBLE, splash.views.adsView.getVisibility());
        // Runs the main-thread work queued for the next three seconds, so the splash's delayed
        // steps have happened before the next screen is looked up.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppFlow.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue("the splash ad was asked for and shown", ShownAd.shown);
    }

    @Test
    public void premiumUserGetsNoSplashAdAndStillGoesOn() {
        // The purchase is recorded before the splash exists; idling delivers the stub billing
        // client's posted callbacks, so the app already knows about the subscription when the
        // splash is built.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(Billing.SKU_MONTHLY, "t", 0, true));
        ShadowLooper.idleMainLooper();
        InterstitialAd.supplyForTest(new ShownAd());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.views.adsView.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppFlow.next(splash, MainActivity.class);
        assertFalse(ShownAd.shown);
    }

    private static final class ShownAd extends InterstitialAd {
        static boolean shown;

        @Override
        public void show(Activity activity) {
            // The flag is set before delegating, so the test sees the call whatever super.show
            // then does.
            shown = true;
            super.show(activity);
        }
    }
}
