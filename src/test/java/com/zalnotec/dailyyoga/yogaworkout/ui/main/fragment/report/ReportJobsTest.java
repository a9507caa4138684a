/*
 * Robolectric tests for the Report tab: workout totals, the calendar's workout flags, the weight
 * chart, the BMI summary, the edit dialogs, trophies and the ad card. Each test seeds the Room
 * database and AppSettings, then open() starts the main screen once, selects the tab and settles
 * until the delayed stats have loaded. Helpers tap views and settle, wait for text that arrives
 * from background work, and read private widget fields by reflection to check what the calendar
 * and chart were given. Units are set by writing their enum ordinals straight into the settings
 * prefs, so the order of WeightUnit and LengthUnit constants matters to these tests.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.applandeo.materialcalendarview.EventDay;
import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.AppDatabase_Impl;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditBmiDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditWeightDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.Weight;
import model.WorkoutRecord;
import sc.Billing;
import settings.AppSettings;
import trophy.TrophyItem;
import util.TimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Report tab as a user opens it from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    /**
     * The database cast to its generated implementation, used to insert rows directly.
     */
    private AppDatabase_Impl db;
    private AppSettings settings;
    /**
     * Created on the first open() call in a test and reused by later calls in that test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
        // Casting through Object lets the compiler accept a cast from the declared database type
        // to its generated subclass.
        db = (AppDatabase_Impl) (Object) App.repository.db;
        settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void totalsAndTheFlagsOfEachMonth() throws Exception {
        // The two records hold 5 exercises over 600 s and 4 over 300 s, so the totals must read 2
        // workouts, 9 exercises and 900 s.
        App.repository.saveWorkoutRecord(RuntimeEnvironment.getApplication(), null, 5, 0f, 600);
        Calendar lastMonth = Calendar.getInstance();
        // Moving to day 1 before stepping back a month and then to that month's last day gives the
        // previous month's final date, e.g. 15 March → 1 March → 1 February → 28 or 29 February.
        lastMonth.set(Calendar.DATE, 1);
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DATE, lastMonth.getActualMaximum(Calendar.DATE));
        db.workoutRecordDao().insert(new WorkoutRecord(TimeFormatter.formatDate(lastMonth), 0, 300, 4));
        ReportFragment report = open();
        assertEquals("2 9 " + TimeFormatter.formatDuration(900), report.tvCountWork.getText() + " "
                + report.tvCountExercise.getText() + " " + report.tvCountTime.getText());
        // Only today's record is flagged while the calendar shows the current month.
        assertEquals(List.of(TimeFormatter.currentDateString()), flags(report));

        // Tapping the first child of the calendar's header moves to the previous month, which must
        // flag only the older record and leave no loading indicator.
        tap(((ViewGroup) report.calendarView.getChildAt(0)).getChildAt(0)); // previous month
        assertEquals(List.of(TimeFormatter.formatDate(lastMonth)), flags(report));
        assertEquals(View.GONE, report.calendarLoading.getVisibility());
    }

    @Test
    public void chartShowsStoredWeightsInTheChosenUnit() throws Exception {
        settings.setWeight(72f, WeightUnit.KG);
        // Weights are stored in kg; only the display unit is switched to pounds through the raw
        // pref.
        settings.prefs.edit().putInt("unitWeight", WeightUnit.LB.ordinal()).apply();
        Calendar day = Calendar.getInstance();
        db.weightDao().insert(new Weight(72f, TimeFormatter.formatDate(day)));
        day.add(Calendar.DATE, -2);
        db.weightDao().insert(new Weight(70f, TimeFormatter.formatDate(day)));
        ReportFragment report = open();
        LineData data = (LineData) field(report.lineChartWeight, "data");
        // The test expects the first data set's first entry to be 71 kg, halfway between the two
        // stored weights, converted with the pound factor.
        assertEquals(71f * WeightUnit.LB.factor, data.getDataSets().get(0).getEntries().get(0).getY(), 0.01f);
        // The second data set must hold one entry per stored weight.
        assertEquals(2, data.getDataSets().get(1).getEntries().size());
        // The test expects axis label 27 to show the first five characters of the earlier weight's
        // date.
        assertEquals(TimeFormatter.formatDate(day).substring(0, 5), report.lineChartWeight.getXAxis().getFormattedLabel(27));
        // 72 kg shows as 158.7 LB as both current and maximum, and 70 kg as 154.3 LB as the
        // minimum.
        assertEquals("LB 158.7 LB 158.7 LB 154.3 LB", report.tvUnitWeight.getText() + " " + report.tvWeightCurrent.getText()
                + " " + report.tvWeightMax.getText() + " " + report.tvWeightMin.getText());
        assertEquals(View.GONE, report.loadingView.getVisibility());
    }

    @Test
    public void withNothingStoredValuesShowNotSet() throws Exception {
        ReportFragment report = open();
        String notSet = report.getString(R.string.not_set);
        // With no height, weight or workouts stored, every value shows the not-set text and no
        // calendar day is flagged.
        assertEquals(List.of(notSet, notSet, notSet, notSet), List.of(report.tvWeightMax.getText().toString(),
                report.tvWeightCurrent.getText().toString(), report.tvStatusBMI.getText().toString(),
                report.fieldHeight.tvValue.getText().toString()));
        assertTrue(flags(report).isEmpty());
    }

    @Test
    public void summaryShowsBmiHeightAndWeightInTheChosenUnits() throws Exception {
        settings.setHeight(180f, LengthUnit.CM);
        settings.setWeight(72.9f, WeightUnit.KG);
        settings.prefs.edit().putInt("unitHeight", LengthUnit.IN.ordinal()).putInt("unitWeight", WeightUnit.LB.ordinal()).apply();
        ReportFragment report = open();
        // 72.9 kg / (1.8 m)² = 72.9 / 3.24 = 22.5, which falls in the normal range.
        assertEquals("BMI: 22.5", report.tvBmi.getText().toString());
        assertEquals(report.getString(R.string.bmi_normal), report.tvStatusBMI.getText().toString());
        // 180 cm is about 70.87 inches, shown as 70.9, and 72.9 kg is about 160.7 pounds.
        assertEquals("70.9 IN", report.fieldHeight.tvValue.getText().toString());
        assertEquals("160.7 LB", report.fieldWeight.tvValue.getText().toString());
    }

    @Test
    public void editBmiStoresHeightAndWeightRedrawsTheSummaryAndShowsAnEarnedTrophyNotYetShown() throws Exception {
        // The trophy is unlocked before the screen opens but has not been shown, so saving the BMI
        // must bring up its dialog.
        settings.unlock(TrophyItem.DAY_ONE);
        ReportFragment report = open();
        tap(report.getView().findViewById(R.id.buttonEditBmi));
        EditBmiDialog dialog = (EditBmiDialog) ShadowDialog.getLatestDialog();
        dialog.editHeight.setText("170");
        dialog.editWeight.setText("68");
        tap(dialog.findViewById(R.id.buttonDone));
        // 68 kg / (1.7 m)² = 68 / 2.89 ≈ 23.53, shown as 23.5; the save runs off the main thread,
        // so awaitText settles until the text arrives.
        awaitText(report.tvBmi, "BMI: 23.5");
        assertEquals(170f, settings.getHeight(), 0.01f);
        assertEquals(68f, settings.getWeight(), 0.01f);
        // Saving through the BMI dialog must also record today's weight row, not only the
        // settings.
        assertEquals(68f, db.weightDao().getByDate(TimeFormatter.currentDateString()).getWeight(), 0.01f);
        assertEquals("68.0 KG", report.tvWeightMax.getText().toString());
        assertEquals(List.of(TrophyItem.DAY_ONE), ((TrophiesDialog) ShadowDialog.getLatestDialog()).trophies);
    }

    @Test
    public void logWeightStoresTodaysWeightInKgAndRefusesBadInput() throws Exception {
        settings.prefs.edit().putInt("unitWeight", WeightUnit.LB.ordinal()).apply();
        ReportFragment report = open();
        tap(report.getView().findViewById(R.id.buttonEditWeight));
        EditWeightDialog dialog = (EditWeightDialog) ShadowDialog.getLatestDialog();
        // An empty field must raise the error_weight toast.
        tap(dialog.findViewById(R.id.buttonDone));
        assertEquals(report.getString(R.string.error_weight), ShadowToast.getTextOfLatestToast());
        // 1200 lb is out of range, so a different toast appears, the dialog stays open and nothing
        // is stored for today.
        dialog.editWeight.setText("1200");
        tap(dialog.findViewById(R.id.buttonDone));
        assertEquals(report.getString(R.string.error_weight_valid), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(db.weightDao().getByDate(TimeFormatter.currentDateString()));

        // 154.32 lb converts to about 70 kg, which is the value stored, while the tab keeps
        // showing pounds.
        dialog.editWeight.setText("154.32");
        tap(dialog.findViewById(R.id.buttonDone));
        awaitText(report.tvWeightMax, "154.3 LB");
        assertEquals(dialog, ShadowDialog.getLatestDialog()); // nothing earned, no pop-up
        assertEquals(70f, db.weightDao().getByDate(TimeFormatter.currentDateString()).getWeight(), 0.01f);
        // The chart's second data set must now hold the single new weight.
        assertEquals(1, ((LineData) field(report.lineChartWeight, "data")).getDataSets().get(1).getEntries().size());
    }

    @Test
    public void adCardShowsForFreeUsersAndHidesOnceAdsAreRemoved() throws Exception {
        AdLoader.supplyForTest(new NativeAd("Ad", "body", "Go", null));
        ReportFragment report = open();
        assertEquals(View.VISIBLE, report.cv_ads.getVisibility());

        // Any subscription purchase is enough here; the card must hide as soon as the update
        // settles.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase("monthly", "t", 1L, true));
        AppFlow.settle();
        assertEquals(View.GONE, report.cv_ads.getVisibility());

        // An ad is supplied again before the tab is rebuilt, so the card must stay hidden because
        // of the purchase and not because no ad was available.
        AdLoader.supplyForTest(new NativeAd("Ad", "body", "Go", null));
        main.bottomNavigation.setSelectedIndex(0, false);
        AppFlow.settle();
        assertEquals(View.GONE, open().cv_ads.getVisibility());
    }

    /** Starts the app (once), selects the Report tab and waits for the delayed stats. */
    private ReportFragment open() {
        if (main == null) {
            main = AppFlow.startMain();
        }
        main.bottomNavigation.setSelectedIndex(2, false);
        AppFlow.settle();
        ReportFragment report = (ReportFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Settles at most 20 times while the loading view is still shown, then returns whatever
        // state was reached; callers' assertions catch a load that never finished.
        for (int i = 0; i < 20 && report.loadingView.getVisibility() != View.GONE; i++) {
            AppFlow.settle();
        }
        return report;
    }

    /** Waits for work on the io thread to come back and redraw view. */
    private static void awaitText(TextView view, String text) {
        // The assertion after the loop reports the last text seen if it never matched within 20
        // settles.
        for (int i = 0; i < 20 && !text.contentEquals(view.getText()); i++) {
            AppFlow.settle();
        }
        assertEquals(text, view.getText().toString());
    }

    /**
     * Settling after the click lets dialogs, toasts and fragment work run before the caller checks
     * them.
     */
    private static void tap(View view) {
        view.performClick();
        AppFlow.settle();
    }

    private static List<String> flags(ReportFragment report) throws Exception {
        List<String> dates = new ArrayList<>();
        // Reads the calendar's private events list and formats each event's date so tests can
        // compare plain date strings.
        for (EventDay day : (List<EventDay>) field(report.calendarView, "events")) {
            dates.add(TimeFormatter.formatDate(day.getCalendar()));
        }
        return dates;
    }

    /** What a stand-in widget was given (the real widgets keep it too). */
    private static Object field(Object widget, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared on a
        // superclass throws NoSuchFieldException.
        Field field = widget.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(widget);
    }
}
