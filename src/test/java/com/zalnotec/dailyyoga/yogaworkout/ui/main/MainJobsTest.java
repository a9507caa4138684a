/*
 * Runs MainActivity through AppFlow and checks startup bookkeeping, tab state across recreation,
 * the exit flow on back, and trophy events. setUp calls AppFlow.startHost before each test, and
 * AppFlow.settle drains pending work after each action. The back tests seed a promotion record in
 * FirebaseDatabase with promote(number). Whether the promotion dialog appears depends on that
 * number, on whether the promoted package is installed, and on the purchase state. Otherwise back
 * shows the rating dialog or simply finishes.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.PremiumFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report.ReportFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import events.CheckTrophiesEvent;
import ne.AdsHelper;
import sc.Billing;
import trophy.TrophyItem;
import utils.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    @Test
    public void eachStartCountsAnOpenKeepsUnpaidAndRunsTheStartupTask() {
        // Each startMain counts as one app open in the preferences, giving 1 and then 2.
        MainActivity main = AppFlow.startMain();
        assertEquals(1, PreferenceHelper.getInstance(main).preferences.getInt("openAppCount", 0));
        // No purchase has been recorded, so the ads helper reports the user as unpaid.
        assertFalse(AdsHelper.isPurchased());
        assertTrue(App.instance.appInForeground);
        AppFlow.startMain();
        assertEquals(2, PreferenceHelper.getInstance(main).preferences.getInt("openAppCount", 0));
    }

    @Test
    public void chosenTabSurvivesRecreationAndUpgradeOpensPremium() {
        MainActivity main = AppFlow.startMain();
        main.bottomNavigation.setSelectedIndex(2, false);
        AppFlow.settle();
        Bundle state = new Bundle();
        // The saved bundle carries selected index 2 into a fresh activity, which must then show
        // the report screen.
        main.onSaveInstanceState(state);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        AppFlow.settle();
        assertEquals(ReportFragment.class, shown(again).getClass());
        again.selectPremiumTab();
        AppFlow.settle();
        assertEquals(PremiumFragment.class, shown(again).getClass());
    }

    @Test
    public void backClosesAtOnceWhenOffline() {
        MainActivity main = AppFlow.startMain();
        // With a null active network, back finishes at once without any dialog.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backPromotesTheUninstalledAppNumber28() {
        // Number 28, with the promoted package not installed, shows the promotion dialog. Its
        // download button opens the store page for the record's link, and its exit button closes
        // the dialog and finishes the activity.
        promote(28);
        MainActivity main = AppFlow.startMain();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btndown).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.example.promoted", store.getDataString());
        dialog.findViewById(R.id.btnexit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksForARatingUntilYesThenCloses() {
        // Number 27 skips the promotion and asks for a rating.
        promote(27);
        MainActivity main = AppFlow.startMain();
        main.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        // Negative finishes without opening the store, so the question is asked again on the next
        // start.
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppFlow.settle();
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main = AppFlow.startMain();
        main.onBackPressed();
        // Positive opens this app's own store page and finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.settle();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());

        // After a yes the question is never asked again, so back only finishes. Resetting
        // ShadowDialog makes the null check see only dialogs from this start.
        ShadowDialog.reset();
        main = AppFlow.startMain();
        main.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void installedAppOrPremiumUserSkipsThePromotion() {
        promote(28);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.promoted";
        // With the promoted package installed, back shows the rating AlertDialog instead of the
        // promotion.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        AppFlow.startMain().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.promoted");
        ShadowDialog.reset();
        // A recorded monthly subscription also skips the promotion.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(Billing.SKU_MONTHLY, "t", 0, true));
        MainActivity main = AppFlow.startMain();
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void trophyEventShowsOnlyTheNewlyUnlocked() {
        MainActivity main = AppFlow.startMain();
        // The first event for SCOUT shows a TrophiesDialog. Posting the same trophy again shows
        // nothing new, so the latest dialog is still the dismissed one.
        EventBus.getDefault().post(new CheckTrophiesEvent(Arrays.asList(TrophyItem.SCOUT)));
        AppFlow.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TrophiesDialog);
        dialog.dismiss();
        EventBus.getDefault().post(new CheckTrophiesEvent(Arrays.asList(TrophyItem.SCOUT)));
        AppFlow.settle();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    private static void promote(int number) {
        Map<String, Object> record = new HashMap<>();
        record.put("name", "Promoted");
        record.put("des", "Try it");
        record.put("link", "com.example.promoted");
        record.put("number", number);
        // setValue replaces the record at the same path, so each test sees only the number it
        // wrote.
        FirebaseDatabase.getInstance().getReference().child("app5").child("a").setValue(record);
    }

    private static Fragment shown(MainActivity main) {
        // Returns the fragment currently placed in the main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
