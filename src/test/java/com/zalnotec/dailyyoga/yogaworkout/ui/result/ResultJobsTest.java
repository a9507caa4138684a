/*
 * Robolectric tests for ResultActivity, the screen shown after a workout. open() plays the first
 * routine to get its ExerciseData, then builds the result screen with 3 poses and 600 seconds.
 * Building the screen stores a WorkoutRecord, updates the streak kept in the "self" and
 * "self_date" preferences, checks trophies and shows BMI. Tests read the database through a
 * separate read-only connection and also check preferences, dialogs, intents and the Google Fit
 * clients' inserted lists. A typed weight is saved on leaving, so some tests destroy the
 * controller before asserting.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trophy.TrophyItem.*;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.SessionsClient;
import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.AppDatabase_Impl;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditBmiDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseJobsTest;

import java.util.Calendar;
import java.util.List;
import model.ExerciseData;
import model.WorkoutRecord;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import settings.AppSettings;
import trophies.TrophyUpdateTask;
import util.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class ResultJobsTest {
    private AppSettings settings;
    private ActivityController<ResultActivity> controller;
    private ResultActivity result;

    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
        // Every media source is reported as 1000 ms long with no preparation delay, so the success
        // sound can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        settings = AppSettings.getInstance(App.context);
    }

    /** The result screen as the player opens it after the first routine's three poses in 600 s. */
    private void open() {
        ExerciseData data = StartExerciseJobsTest.openFirstRoutine().exerciseData;
        Intent intent = new Intent(App.context, ResultActivity.class)
                .putExtra("data", data).putExtra("count", 3).putExtra("totalTime", 600L);
        // setup() takes the activity through create, start and resume. The controller is kept so
        // tests can later pause, stop and destroy it.
        controller = Robolectric.buildActivity(ResultActivity.class, intent).setup();
        result = controller.get();
        AppFlow.settle();
    }

    @Test
    public void storesTheWorkoutAndShowsItsCountsTimeTrophiesAndBmi() {
        // 180 cm and 81 kg give a BMI of 81 / (1.8 × 1.8) = 25, the value checked on screen. A
        // streak of 4 dated today sets up the streak check below.
        settings.setHeight(180f, LengthUnit.CM);
        settings.setWeight(81f, WeightUnit.KG);
        settings.prefs.edit().putInt("self", 4).putString("self_date", TimeFormatter.currentDateString()).commit();
        open();
        // The newest WorkoutRecord row holds today's date, 600 s and the 3 poses passed in.
        try (Cursor row = database().rawQuery("SELECT date, time, exerciseCount FROM WorkoutRecord", null)) {
            assertTrue(row.moveToLast());
            assertEquals(TimeFormatter.currentDateString(), row.getString(0));
            assertEquals(600, row.getInt(1));
            assertEquals(3, row.getInt(2));
        }
        assertEquals(4, settings.prefs.getInt("self", -1)); // a second workout today keeps the streak
        // tvCountCalories shows 3, the count extra. The time is TimeFormatter.formatDuration of
        // the same 600 s.
        assertEquals("3", result.tvCountCalories.getText().toString());
        assertEquals(TimeFormatter.formatDuration(600L), result.tvCountTime.getText().toString());
        assertTrue(result.soundPlayer.successSoundPlayer.isPlaying());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TrophiesDialog);
        assertEquals(result.getString(R.string.bmi, 25f), result.tvBmi.getText().toString());
        assertEquals("81.0", result.edtWeight.getText().toString());
    }

    @Test
    public void streakGrowsTheDayAfterAWorkoutAndStartsAgainAfterAnyOtherGap() {
        // Years and days since the last workout, then the count after this one.
        for (int[] gap : new int[][] {{0, 1, 5}, {1, 1, 1}, {0, 2, 1}}) {
            // Each round backdates self_date on a streak of 4. One day ago gives 5. One year and
            // one day ago gives 1, even though the day of the year differs by only one. Two days
            // ago gives 1. open() runs again in each round and adds another workout.
            Calendar last = Calendar.getInstance();
            last.add(Calendar.YEAR, -gap[0]);
            last.add(Calendar.DATE, -gap[1]);
            settings.prefs.edit().putInt("self", 4).putString("self_date", TimeFormatter.formatDate(last)).commit();
            open();
            assertEquals(gap[2], settings.prefs.getInt("self", -1));
        }
    }

    @Test
    public void eachTrophyUnlocksWhenItsConditionIsMet() {
        // With this workout (3 poses, 600 s): 50 workouts, 50 poses, on 10 days.
        for (int i = 0; i < 49; i++) {
            ((AppDatabase_Impl) (Object) App.repository.db).workoutRecordDao()
                    .insert(new WorkoutRecord("0" + (i % 9 + 1) + "/01/2020", 0, 60, i == 0 ? 47 : 0));
        }
        // The 49 inserted records use nine dates, 01/01/2020 to 09/01/2020, so together with today
        // there are 10 days and 50 workouts. The first record's 47 plus this workout's 3 give 50
        // poses. The trophies dialog must list exactly these trophies, in this order.
        open();
        assertEquals(List.of(DAY_ONE, POWER_WILL, POWER_WILL_50, STEP_BY_STEP_10, STEP_BY_STEP_50, MOVING_FORWARD,
                MOVING_FORWARD_10, OVERACHIEVER), ((TrophiesDialog) ShadowDialog.getLatestDialog()).trophies);
        // These direct calls check thresholds on their own. 12 with 1200 s reaches the 15 and 20
        // HEROIC_WORK trophies and the 6 and 12 OVERACHIEVER trophies; 24 with 1499 s returns only
        // OVERACHIEVER_24.
        assertEquals(List.of(HEROIC_WORK_15, HEROIC_WORK_20, OVERACHIEVER_6, OVERACHIEVER_12), new TrophyUpdateTask(12, 1200).call());
        assertEquals(List.of(OVERACHIEVER_24), new TrophyUpdateTask(24, 1499).call());
    }

    @Test
    public void editBmiSavesHeightAndWeightAndATypedWeightIsSavedOnLeaving() {
        open();
        result.buttonEditBmi.performClick();
        EditBmiDialog dialog = (EditBmiDialog) ShadowDialog.getLatestDialog();
        // 200 cm and 100 kg give 100 / (2 × 2) = 25, which is shown once Done is tapped.
        dialog.editHeight.setText("200");
        dialog.editWeight.setText("100");
        AppFlow.settle();
        dialog.findViewById(R.id.buttonDone).performClick();
        AppFlow.settle();
        assertEquals(dialog, ShadowDialog.getLatestDialog()); // Day one was shown already
        assertEquals(200f, settings.getHeight(), 0.01f);
        assertEquals(result.getString(R.string.bmi, 25f), result.tvBmi.getText().toString());

        // A weight that is typed but not confirmed is saved when the activity is destroyed. It
        // goes both to settings and to today's row in the Weight table.
        result.edtWeight.setText("72");
        controller.pause().stop().destroy();
        AppFlow.settle();
        assertEquals(72f, settings.getWeight(), 0.01f);
        try (Cursor row = database().rawQuery("SELECT weight FROM Weight WHERE date = ?",
                new String[] {TimeFormatter.currentDateString()})) {
            assertTrue(row.moveToFirst());
            assertEquals(72f, row.getFloat(0), 0.01f);
        }
    }

    @Test
    public void shareAgainAndReminderOpenTheirScreens() {
        open();
        // The share text names the routine, Morning Stretch. The reminder row opens
        // ReminderActivity, and Again opens the routine's detail screen and finishes this one.
        result.findViewById(R.id.buttonShare).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Morning Stretch"));
        AppFlow.settle();
        result.findViewById(R.id.settingReminder).performClick();
        AppFlow.next(result, ReminderActivity.class);
        AppFlow.settle();
        result.findViewById(R.id.buttonAgain).performClick();
        DetailExerciseActivity again = AppFlow.next(result, DetailExerciseActivity.class);
        assertEquals("Morning Stretch", again.category.getName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void googleFitSwitchAsksLeaveThenSendsTheSessionAndWeight() {
        open();
        // Without a signed-in account the tap fails with a toast, and no session is sent.
        result.settingSycGoogleFit.performClick();
        AppFlow.settle();
        assertEquals(result.getString(R.string.enable_gg_fit_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(SessionsClient.getInsertedForTest().isEmpty());

        GoogleSignIn.setLastSignedInAccountForTest(new GoogleSignInAccount("user@example.com"));
        // With an account, two taps leave sync on and send exactly one session. A weight typed
        // afterwards is sent through HistoryClient when the screen is destroyed.
        result.settingSycGoogleFit.performClick();
        AppFlow.settle();
        result.settingSycGoogleFit.performClick();
        AppFlow.settle();
        assertTrue(settings.isGoogleFitSyncEnabled());
        assertEquals(1, SessionsClient.getInsertedForTest().size());
        result.edtWeight.setText("70");
        controller.pause().stop().destroy();
        AppFlow.settle();
        assertEquals(1, HistoryClient.getInsertedForTest().size());
    }

    private static SQLiteDatabase database() {
        // This opens its own read-only connection to the app's fiveYoga.db file, so assertions
        // read what the app has written to disk.
        return SQLiteDatabase.openDatabase(App.context.getDatabasePath("fiveYoga.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }
}
