/*
 * Robolectric tests that use the Settings tab of MainActivity the way a user would. Each test
 * starts the app through AppFlow and selects the fourth bottom-navigation tab. It then taps rows
 * or flips switches and checks both the stored AppSettings values and what the rows display.
 * Dialogs that a row opens are fetched with ShadowDialog.getLatestDialog and driven through their
 * fields. The static helpers open and tap are also used by the other settings test classes, so
 * changing them affects those tests too.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeBackgroundMusicDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeTimeDurationDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeUnitDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sc.Billing;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    MainActivity main;
    SettingsFragment settings;

    @Before
    public void setUp() throws Exception {
        // This runs before each test, so every test begins from the host state AppFlow prepares.
        // Each test calls start() itself, after it has written any preferences it needs.
        AppFlow.startHost();
    }

    /** Starts the app and opens the Settings tab. */
    static SettingsFragment open(MainActivity main) {
        // Index 3 is the Settings tab. The fragment is looked up only after AppFlow.settle, so the
        // tab switch has had its chance to place it in R.id.container. The cast fails if some
        // other fragment is there.
        main.bottomNavigation.setSelectedIndex(3, false);
        AppFlow.settle();
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void start() {
        main = AppFlow.startMain();
        settings = open(main);
    }

    static void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, so dialogs, toasts and saved
        // values are in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void row(int id) {
        tap(settings.getView().findViewById(id));
    }

    private AppSettings prefs() {
        return AppSettings.getInstance(main);
    }

    @Test
    public void storedValuesShowOnOpen() {
        // These values are written to the application's settings before start(), so the fragment
        // reads them when it builds its rows. apply() is enough because the in-memory preferences
        // update at once.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).prefs.edit()
                .putInt("timeExercise", 45).putInt("timeRest", 20).putBoolean("enableReminder", false)
                .putBoolean("enableTTS", false).putBoolean("enableBackgroundMusic", false)
                .putBoolean("syncGGFit", true).putString("backgroundMusic", "nature").apply();
        start();
        assertEquals("45 s", settings.settingTimeExercise.tvValue.getText().toString());
        assertEquals("20 s", settings.settingTimeRest.tvValue.getText().toString());
        assertEquals("Nature", settings.settingBackgroundMusic.tvValue.getText().toString());
        assertFalse(settings.settingReminder.swEnable.isChecked());
        assertFalse(settings.settingEnableTTS.swEnable.isChecked());
        assertFalse(settings.settingEnableBackgroundMusic.swEnable.isChecked());
        assertTrue(settings.settingSyncGGFit.swEnable.isChecked());
    }

    @Test
    public void durationsAreCheckedSavedAndShown() {
        start();
        row(R.id.settingTimeExercise);
        ChangeTimeDurationDialog dialog = (ChangeTimeDurationDialog) ShadowDialog.getLatestDialog();
        dialog.edtTime.setText("181");
        // 181 is one past the accepted exercise limit. The dialog stays open and the stored time
        // keeps 30, its value before the edit. 180, the top of the range, is saved and shown as
        // "180 s".
        tap(dialog.findViewById(R.id.buttonOK));
        assertTrue(dialog.isShowing());
        assertEquals(30, prefs().getTimeExercise());
        dialog.edtTime.setText("180");
        tap(dialog.findViewById(R.id.buttonOK));
        assertEquals(180, prefs().getTimeExercise());
        assertEquals("180 s", settings.settingTimeExercise.tvValue.getText().toString());

        row(R.id.settingTimeRest);
        dialog = (ChangeTimeDurationDialog) ShadowDialog.getLatestDialog();
        // Rest time has its own range. 9 is refused with the R.string.error_time_2 toast built
        // from 10 and 30, and 10, the low end, is accepted.
        dialog.edtTime.setText("9");
        tap(dialog.findViewById(R.id.buttonOK));
        assertEquals(main.getString(R.string.error_time_2, 10, 30), ShadowToast.getTextOfLatestToast());
        dialog.edtTime.setText("10");
        tap(dialog.findViewById(R.id.buttonOK));
        assertEquals(10, prefs().getTimeRest());
        assertEquals("10 s", settings.settingTimeRest.tvValue.getText().toString());
    }

    @Test
    public void reminderRowOpensRemindersAndSwitchTurnsThemOff() {
        start();
        row(R.id.settingReminder);
        AppFlow.next(main, ReminderActivity.class);
        // Turning the switch off writes through at once, so no tap or looper idle is needed before
        // reading the preference.
        settings.settingReminder.swEnable.setChecked(false);
        assertFalse(prefs().isReminderEnabled());
    }

    @Test
    public void backgroundMusicSwitchAndTrack() {
        start();
        settings.settingEnableBackgroundMusic.swEnable.setChecked(false);
        assertFalse(prefs().isBackgroundMusicEnabled());

        row(R.id.settingBackgroundMusic);
        ChangeBackgroundMusicDialog dialog = (ChangeBackgroundMusicDialog) ShadowDialog.getLatestDialog();
        // Measuring and laying out the list makes RecyclerView create its row views. Without this,
        // getChildAt returns null under Robolectric.
        dialog.recyclerView.measure(0, 0);
        dialog.recyclerView.layout(0, 0, 500, 1000);
        assertEquals(2, dialog.adapter.getItemCount());
        assertEquals("nature", dialog.adapter.getItem(1));
        // Choosing row 1 and then OK saves the key "nature", closes the dialog and updates the
        // settings row.
        tap(dialog.recyclerView.getChildAt(1));
        tap(dialog.findViewById(R.id.buttonOK));
        assertFalse(dialog.isShowing());
        assertEquals("nature", prefs().getBackgroundMusic());
        assertEquals("Nature", settings.settingBackgroundMusic.tvValue.getText().toString());
    }

    @Test
    public void unitsAreSaved() {
        start();
        row(R.id.settingUnit);
        ChangeUnitDialog dialog = (ChangeUnitDialog) ShadowDialog.getLatestDialog();
        // Child 1 of each unit group selects IN and LB. Both choices are read when OK is tapped.
        dialog.unitHeight.getChildAt(1).performClick();
        dialog.unitWeight.getChildAt(1).performClick();
        tap(dialog.findViewById(R.id.buttonOK));
        assertFalse(dialog.isShowing());
        assertEquals(LengthUnit.IN, prefs().getLengthUnit());
        assertEquals(WeightUnit.LB, prefs().getWeightUnit());
    }

    @Test
    public void googleFitSwitchAsksForPermissionAndStoresTheAnswer() {
        start();
        // With no Google account signed in, tapping the row fails: a failure toast shows and sync
        // stays off.
        tap(settings.getView().findViewById(R.id.settingSycGoogleFit));
        AppFlow.settle();
        assertEquals(main.getString(R.string.enable_gg_fit_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().isGoogleFitSyncEnabled());

        // The switch is set off first so that the later setChecked(true) is a real change.
        // CompoundButton does not call its listener when the state is unchanged.
        settings.settingSyncGGFit.swEnable.setChecked(false);
        GoogleSignIn.setLastSignedInAccountForTest(new GoogleSignInAccount("a@b.c"));
        settings.settingSyncGGFit.swEnable.setChecked(true);
        AppFlow.settle();
        assertEquals(main.getString(R.string.enable_gg_fit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().isGoogleFitSyncEnabled());

        settings.settingSyncGGFit.swEnable.setChecked(false);
        assertFalse(prefs().isGoogleFitSyncEnabled());
    }

    @Test
    public void outwardRowsOpenTheirIntentsAndBannerLeavesWithPremium() {
        start();
        // rows and expected are parallel arrays: each row must start an activity whose action
        // matches the entry at the same index. getNextStartedActivity consumes the intent, so each
        // round reads its own.
        int[] rows = {R.id.settingShare, R.id.settingLikeFB, R.id.settingRate, R.id.settingApp, R.id.settingFeedback, R.id.settingPolicy};
        String[] expected = {Intent.ACTION_SEND, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
        for (int i = 0; i < rows.length; i++) {
            row(rows[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i], intent.getAction());
        }
        assertEquals(View.VISIBLE, settings.adsContainer.getVisibility());

        // start() runs again after the yearly subscription is recorded, so a new MainActivity and
        // Settings tab are built with it. Their ads banner is hidden.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(Billing.SKU_YEARLY, "t", 1L, false));
        start();
        assertEquals(View.GONE, settings.adsContainer.getVisibility());
    }
}
