/*
 * Drives the app's dialogs inside a Robolectric AppCompatActivity by tapping their buttons and
 * checking what they show, what they pass to their callbacks and whether they close. Each callback
 * appends a tag to the calls list, so a test asserts the whole sequence of callbacks at once. tap
 * idles the main looper after every click, because the debounced listeners need that before they
 * accept another tap.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import trophy.TrophyItem;

@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {
    private AppCompatActivity activity;
    /**
     * Callback log; JUnit creates a fresh test instance for each method, so every test starts with
     * an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Taps a view; the debounced click listeners take the next tap only after the main looper ran. */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmDialogConfirmsOnlyOnConfirm() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.message = "Exit?";
        builder.listener = () -> calls.add("confirm");
        // The same builder can create and show a new dialog again, which is done below after the
        // first one is cancelled.
        ConfirmDialog dialog = builder.createAndShow();
        assertEquals("Exit?", dialog.tvMessage.getText().toString());
        // Cancel dismisses the dialog without calling the listener.
        tap(dialog, R.id.buttonCancel);
        assertTrue(calls.isEmpty());
        assertFalse(dialog.isShowing());

        dialog = builder.createAndShow();
        tap(dialog, R.id.buttonConfirm);
        assertEquals(Collections.singletonList("confirm"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void durationDialogRejectsOutOfRangeAndAcceptsGoodValue() {
        // The dialog starts at 20, and the error toast below names the allowed range, 10 to 30.
        ChangeTimeDurationDialog dialog = new ChangeTimeDurationDialog(activity, 20, false, v -> calls.add("" + v));
        dialog.show();
        // 45 is above the range, so OK keeps the dialog open, shows the toast and skips the
        // callback.
        dialog.edtTime.setText("45");
        tap(dialog, R.id.buttonOK);
        assertTrue(calls.isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_time_2, 10, 30), ShadowToast.getTextOfLatestToast());

        dialog.edtTime.setText("29");
        // Two taps on Next from 29 stop at 30, so the value is capped at the upper bound and never
        // reaches 31.
        tap(dialog, R.id.buttonNext);
        tap(dialog, R.id.buttonNext);
        assertEquals("30", dialog.edtTime.getText().toString());
        tap(dialog, R.id.buttonOK);
        // The callback receives the number itself, logged here as "30".
        assertEquals(Collections.singletonList("30"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bmiDialogHandsOnTypedValuesInChosenUnits() {
        EditBmiDialog dialog = new EditBmiDialog(activity,
                (h, w, lu, wu) -> calls.add(h + " " + w + " " + lu + " " + wu));
        dialog.show();
        dialog.editHeight.setText("170");
        // With only the height typed, Done reports the missing weight instead of closing.
        tap(dialog, R.id.buttonDone);
        assertEquals(activity.getString(R.string.error_weight), ShadowToast.getTextOfLatestToast());

        // A comma decimal is accepted and read as 65.5. The second child of the weight unit group
        // selects pounds while length stays in centimetres, and the height is handed on as 170.0.
        dialog.editWeight.setText("65,5");
        dialog.unitWeightView.getChildAt(1).performClick();
        tap(dialog, R.id.buttonDone);
        assertEquals(Collections.singletonList("170.0 65.5 " + LengthUnit.CM + " " + WeightUnit.LB), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void premiumDialogRoutesItsTwoButtons() {
        PremiumDialog.PremiumListener listener = new PremiumDialog.PremiumListener() {
            @Override
            public void onWatchVideoClicked() {
                calls.add("video");
            }

            @Override
            public void onUpgradeClicked() {
                calls.add("upgrade");
            }
        };
        // Passing false hides the watch-video button, so only upgrade can be tapped; the second
        // call passes true and shows it.
        PremiumDialog.createAndShow(activity, false, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.buttonWatchVideo).getVisibility());
        tap(dialog, R.id.buttonUpgradePremium);

        PremiumDialog.createAndShow(activity, true, listener);
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.buttonWatchVideo);
        // Each tap reaches exactly one listener method, in tap order, and the second tap dismisses
        // its dialog.
        assertEquals(Arrays.asList("upgrade", "video"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void trophiesDialogStepsThroughItsList() {
        // An empty trophy list shows no dialog at all.
        TrophiesDialog.showTrophies(activity, Collections.<TrophyItem>emptyList());
        assertNull(ShadowDialog.getLatestDialog());

        TrophiesDialog.showTrophies(activity, Arrays.asList(TrophyItem.DAY_ONE, TrophyItem.SCOUT));
        TrophiesDialog dialog = (TrophiesDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.trophy_day_one), dialog.tvTitle.getText().toString());
        // Close moves on to the next trophy instead of dismissing; only the close on the last
        // trophy dismisses the dialog.
        tap(dialog, R.id.buttonClose);
        assertEquals(activity.getString(R.string.trophy_scout), dialog.tvTitle.getText().toString());
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.buttonClose);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ttsSelectionDialogAsksFirstThenReports() {
        TTSSelectionDialog.TTSSelectionListener listener = new TTSSelectionDialog.TTSSelectionListener() {
            @Override
            public void onSelect() {
                calls.add("select");
            }

            @Override
            public void onDownload() {
                calls.add("download");
            }
        };
        TTSSelectionDialog dialog = new TTSSelectionDialog(activity, listener);
        dialog.show();
        // The right button dismisses the dialog without calling either listener method.
        tap(dialog, R.id.buttonRight);
        assertFalse(dialog.isShowing());

        dialog = new TTSSelectionDialog(activity, listener);
        dialog.show();
        // The first tap on the left button swaps in the TTS message and keeps the dialog open; the
        // second tap reports onSelect and closes it.
        tap(dialog, R.id.buttonLeft);
        assertEquals(activity.getString(R.string.tts_message), dialog.tvMessage.getText().toString());
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.buttonLeft);
        assertEquals(Collections.singletonList("select"), calls);
        assertFalse(dialog.isShowing());
    }
}
