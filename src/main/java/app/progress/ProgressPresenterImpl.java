/*
 * Drives the progress screen. It loads stats, month records and weight saves on the io scheduler
 * and hands results to the view on the main scheduler, adding each subscription to the inherited
 * disposables. Month records reach onDaysLoaded through DispatchingCallback kind 0, which turns
 * date strings into flagged calendar days. Saving a weight sends it to the repository divided by
 * the unit factor; WeightUpdateCallback then calls showProgressChart, which multiplies values by
 * the factor again for display, and updateSummary.
 */
package app.progress;

import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.LoadMonthRecords;
import com.zalnotec.dailyyoga.yogaworkout.data.ResultConsumer;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import util.TextHelper;

import base.AbstractPresenter;

import settings.AppSettings;
import threading.AppSchedulers;

import model.Weight;
import model.WorkoutRecord;

import app.messaging.MultiTaskHandler;
import com.applandeo.materialcalendarview.EventDay;
import com.github.mikephil.charting.data.Entry;
import io.reactivex.disposables.Disposable;
import sync.WeightSync;

public class ProgressPresenterImpl extends AbstractPresenter<ProgressView> implements ProgressPresenter {

    /**
     * The same list object is passed to the view on every chart draw, and each draw clears and
     * refills it.
     */
    public List<String> dateLabels = new ArrayList<>();

    public ProgressPresenterImpl(Context context, ProgressView view) {
        super(context, view);
    }

    @Override
    public void loadData() {
        view.showLoading();
        Observable stats = App.repository.getStats();
        // Stats are delivered with a one second delay.
        Disposable disposable = stats.delay(1L, TimeUnit.SECONDS)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new ResultConsumer(this, 1),
                        new MultiTaskHandler(this, 1));
        disposables.add(disposable);
        // The summary is built at once from settings, without waiting for the delayed stats.
        updateSummary();
    }

    public final void onDaysLoaded(List<WorkoutRecord> records) {
        ArrayList<EventDay> days = new ArrayList<>();
        for (WorkoutRecord record : records) {
            String date = record.getDate();
            // Starts at the current time, so a date that fails to parse, or parses to null, is
            // flagged on today.
            Calendar calendar = Calendar.getInstance();
            try {
                // Dates are parsed as day/month/year with a new formatter for each record.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                Date d = sdf.parse(date);
                if (d != null) {
                    calendar.setTime(d);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            EventDay day = new EventDay(calendar, R.drawable.ic_flag);
            days.add(day);
        }
        view.showCalendar(days);
    }

    public final void showProgressChart(
            List<Weight> weights,
            float maxWeight,
            float minWeight,
            float aveWeight
            ) {

        // Both series use the list index as x, so their points line up with dateLabels.
        List<Entry> aveList = new ArrayList<>();
        List<Entry> weightList = new ArrayList<>();
        dateLabels.clear();

        WeightUnit weightUnit = AppSettings.getInstance(context)
                .getWeightUnit();

        for (int i = 0; i < weights.size(); i++) {
            Weight weight = weights.get(i);
            // Non-positive weights are left out of the weight series but still get a label and an
            // average point, which keeps the x positions aligned.
            if (weight.getWeight() > 0) {
                weightList.add(new Entry(i, weight.getWeight() * weightUnit.factor));
            }
            String label;
            try {
                // A day/month/year string becomes a day/month label; any failure gives an empty
                // label instead.
                Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(weight.getDate());
                label = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(date);
            } catch (Exception e) {
                e.printStackTrace();
                label = "";
            }
            dateLabels.add(label);
            aveList.add(new Entry(i, aveWeight * weightUnit.factor));
        }

        // The chart floor is the last plotted weight minus 10 in display units, or 0 when no
        // weight is positive; e.g. a last point of 70.0 gives 60.0.
        float chartMin = weightList.isEmpty() ? 0f : weightList.get(weightList.size() - 1).getY() - 10;

        // Scaled after the loop; a negative result is shown as not set.
        maxWeight = maxWeight * weightUnit.factor;
        minWeight = minWeight * weightUnit.factor;

        String bmi = TextHelper.getBmiStatusText(context);

        String notSet = context.getString(R.string.not_set);
        String maxWeightDisplay = notSet;
        String minWeightDisplay = notSet;

        // Zero or more is formatted to one decimal in the default locale, followed by the unit's
        // enum name, e.g. 72.46 gives "72.5".
        if (!(maxWeight < 0)) {
            maxWeightDisplay = String.format("%.1f", maxWeight) + " " + weightUnit.name();
        }

        if (!(minWeight < 0)) {
            minWeightDisplay = String.format("%.1f", minWeight) + " " + weightUnit.name();
        }

        // The current-weight text comes from TextHelper, not from the weights list.
        view.showChart(
                aveList,
                weightList,
                dateLabels,
                chartMin,
                weightUnit.name(),
                TextHelper.formatWeight(context, TextHelper.getCurrentWeight(context)),
                maxWeightDisplay,
                minWeightDisplay);
    }

    @Override
    public void saveWeight(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit) {
        AppSettings appSettings = AppSettings.getInstance(context);
        appSettings.setHeight(height, lengthUnit);
        appSettings.setWeight(weight, weightUnit);

        saveTodayWeight(weight, weightUnit);

        if (appSettings.isChanged()) {
            WeightSync.update(context, weight / weightUnit.factor, true);
        }
    }

    /**
     * Builds the summary from the current weight text, the height and the BMI value and status.
     */
    public final void updateSummary() {
        float currentWeight = TextHelper.getCurrentWeight(context);
        String weight = TextHelper.formatWeight(context, currentWeight);
        AppSettings appSettings = AppSettings.getInstance(context);
        float heightValue = appSettings.getHeight();
        LengthUnit lengthUnit = appSettings.getLengthUnit();
        // A negative height shows as not set; otherwise height times the length factor, e.g. 170
        // with factor 1 gives "170.0" followed by the unit name.
        String height = heightValue < 0.0F ? context.getString(R.string.not_set)
                : String.format("%.1f", heightValue * lengthUnit.factor) + " " + lengthUnit.name();
        String bmi = TextHelper.getBmiStatusText(context);
        view.showSummary(TextHelper.calculateBmi(context), bmi, height, weight);
    }

    @Override
    public void loadMonth(Calendar calendar) {
        view.showLoading();
        // Calendar.MONTH is zero-based, so January is 0. Months of other years are counted on from
        // this year's January (-1 is last December).
        int month = calendar.get(Calendar.MONTH) + 12 * (calendar.get(Calendar.YEAR) - Calendar.getInstance().get(Calendar.YEAR));
        LoadMonthRecords loader = new LoadMonthRecords(App.repository, month);
        Observable daysInMonth = Observable.fromCallable(loader)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main);
        // Kind 0 routes the records to onDaysLoaded, and IGNORE_ERROR drops any failure.
        DispatchingCallback onNext = new DispatchingCallback(this, 0);
        ErrorHandler onError = ErrorHandler.IGNORE_ERROR;
        disposables.add(daysInMonth.subscribe(onNext, onError));
    }

    @Override
    public void saveTodayWeight(float weight, WeightUnit unit) {
        // The repository gets the weight in stored units, e.g. 154 with factor 2.2 is stored as
        // about 70.
        float storedWeight = weight / unit.factor;
        Disposable disposable = App.repository
                .saveWeight(storedWeight)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new WeightUpdateCallback(this, weight, unit),
                        new ProgressCallback(this, 0));
        disposables.add(disposable);
    }
}
