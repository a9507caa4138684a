/*
 * A Robolectric test of the path from the settings tab to the trophies screen and a trophy's
 * detail. It unlocks DAY_ONE and grants storage write permission, then selects the settings tab
 * and taps the trophies entry. It checks the group count, the first group's size and its unlocked
 * and locked icons. A locked trophy's dialog hides sharing, while an unlocked one's shares an
 * image through ACTION_SEND.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.trophies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.DetailTrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import settings.AppSettings;
import trophy.TrophyItem;

@RunWith(RobolectricTestRunner.class)
public class TrophiesJobsTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    @Test
    public void settingsOpensTheGroupsAndATrophyItsDetail() {
        // Unlocking happens before any screen is built, so the list shows DAY_ONE as unlocked from
        // the start.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).unlock(TrophyItem.DAY_ONE);
        // The permission is already held when the share button is clicked at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppFlow.startMain();
        // Tab index 3 must put SettingsFragment into R.id.container; otherwise the cast below
        // throws.
        main.bottomNavigation.setSelectedIndex(3, false);
        AppFlow.settle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        settings.getView().findViewById(R.id.settingTrophies).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrophiesActivity trophies = AppFlow.next(main, TrophiesActivity.class);

        RecyclerView list = trophies.findViewById(R.id.recyclerView);
        // Eight groups in the list, with three trophies in the first.
        assertEquals(8, list.getAdapter().getItemCount());
        ViewGroup firstGroup = list.getChildAt(0).findViewById(R.id.llTrophies);
        assertEquals(3, firstGroup.getChildCount());
        // DAY_ONE is unlocked and shows the second icon of its pair; SCOUT is still locked and
        // shows the first.
        assertIcon(TrophyItem.DAY_ONE.iconPair.second, firstGroup.getChildAt(0));
        assertIcon(TrophyItem.SCOUT.iconPair.first, firstGroup.getChildAt(1));

        firstGroup.getChildAt(1).performClick();
        DetailTrophiesDialog locked = (DetailTrophiesDialog) ShadowDialog.getLatestDialog();
        // A locked trophy's dialog gives no way to share.
        assertEquals(View.GONE, locked.buttonShare.getVisibility());
        locked.dismiss();

        firstGroup.getChildAt(0).performClick();
        DetailTrophiesDialog unlocked = (DetailTrophiesDialog) ShadowDialog.getLatestDialog();
        assertEquals(trophies.getString(TrophyItem.DAY_ONE.title), unlocked.tvTitle.getText().toString());
        unlocked.buttonShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share started an activity; the next line reads it as an ACTION_SEND carrying an
        // image stream.
        Intent sent = shadowOf(trophies).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static void assertIcon(int res, View trophy) {
        // The shadow reports the resource id the ImageView's drawable was made from.
        assertEquals(res, shadowOf(((ImageView) trophy.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }
}
