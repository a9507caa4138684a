/*
 * Robolectric tests for two Settings edge cases. One is a stored background track that the music
 * dialog does not list; the other is turning on Google Fit sync while offline. Both reach the
 * Settings tab through SettingsJobsTest.open and tap.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings;

import static com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeBackgroundMusicDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    @Test
    public void aStoredTrackNoLongerInTheFolderMustBeChosenAgain() {
        // "rain" is not among the dialog's tracks, so nothing is preselected (position -1). OK is
        // then refused with a toast and the dialog stays open. The stored key is left unchanged.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putString("backgroundMusic", "rain").apply();
        MainActivity main = AppFlow.startMain();
        SettingsFragment settings = SettingsJobsTest.open(main);
        tap(settings.getView().findViewById(R.id.settingBackgroundMusic));
        ChangeBackgroundMusicDialog dialog = (ChangeBackgroundMusicDialog) ShadowDialog.getLatestDialog();
        assertEquals(-1, dialog.adapter.selectedPosition);
        tap(dialog.findViewById(R.id.buttonOK));
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.error_select_background_music), ShadowToast.getTextOfLatestToast());
        assertEquals("rain", AppSettings.getInstance(main).getBackgroundMusic());
    }

    @Test
    public void googleFitOfflineAsksNothing() {
        MainActivity main = AppFlow.startMain();
        SettingsFragment settings = SettingsJobsTest.open(main);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both calls together make the device report no active network. In that state the switch
        // change shows no toast and never writes the syncGGFit key at all.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        settings.settingSyncGGFit.swEnable.setChecked(true);
        AppFlow.settle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(AppSettings.getInstance(main).prefs.contains("syncGGFit"));
    }
}
