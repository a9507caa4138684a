/*
 * Checks the share path of the trophy detail dialog and the weekday adapter used to choose
 * reminder repeats. The dialog reads unlock state from AppSettings when it is constructed, so the
 * share test unlocks the trophy first. A share click is expected to start an ACTION_SEND intent
 * whose text carries the trophy's title and description.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.WeekDay;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.AppSettings;
import trophy.TrophyItem;

@RunWith(RobolectricTestRunner.class)
public class TrophyShareAndRepeatsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void lockedTrophyHidesShare() {
        // TIME_24 is never unlocked here, so the dialog hides sharing and keeps no share image
        // resource.
        DetailTrophiesDialog dialog = new DetailTrophiesDialog(activity, TrophyItem.TIME_24);
        assertEquals(View.GONE, dialog.buttonShare.getVisibility());
        assertEquals(0, dialog.shareImageRes);
    }

    @Test
    public void unlockedTrophySharesTitleAndDescription() {
        // Unlocking must come before the constructor, which decides the share visibility. The
        // storage permission is granted so that the share path is not stopped by a permission
        // check.
        AppSettings.getInstance(activity).unlock(TrophyItem.DAY_ONE);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailTrophiesDialog dialog = new DetailTrophiesDialog(activity, TrophyItem.DAY_ONE);
        dialog.show();
        assertEquals(View.VISIBLE, dialog.buttonShare.getVisibility());

        dialog.buttonShare.performClick();
        // Idling the looper runs the posted work that starts the share intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The text begins with a fixed prefix, the trophy title, a newline and the description;
        // more text may follow.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Trophies Unlock - "
                + activity.getString(R.string.trophy_day_one) + "\n" + activity.getString(R.string.trophy_day_one_desc)));
    }

    @Test
    public void repeatsAdapterChecksStoredDaysAndRecordsTaps() {
        // Positions follow WeekDay.values(), so position 0 is Monday and position 1 is Tuesday.
        // The stored string "2,4" lists calendar day numbers and checks Monday but not Tuesday.
        RepeatsAdapter adapter = new RepeatsAdapter(activity, Arrays.asList(WeekDay.values()), "2,4");
        FrameLayout parent = new FrameLayout(activity);
        RepeatsAdapter.ViewHolder monday = (RepeatsAdapter.ViewHolder) adapter.onCreateViewHolder(parent, 0);
        RepeatsAdapter.ViewHolder tuesday = (RepeatsAdapter.ViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(monday, 0);
        adapter.onBindViewHolder(tuesday, 1);
        assertTrue(monday.chk.isChecked());
        assertFalse(tuesday.chk.isChecked());

        // Tapping the box records the day in checkedRepeats under its calendarDay key.
        tuesday.chk.performClick();
        assertTrue(adapter.checkedRepeats.get(WeekDay.TUE.calendarDay));
    }
}
