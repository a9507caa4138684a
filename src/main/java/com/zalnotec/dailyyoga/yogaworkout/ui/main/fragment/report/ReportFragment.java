/*
 * Displays a progress report: workout totals, a month calendar with event markers, BMI with height
 * and weight, and a weight line chart with an average line. The fragment is the ProgressView given
 * to a ProgressPresenterImpl. initView styles the chart and calls loadData, and the show and hide
 * methods are the callbacks that fill the bound views and drop the loading overlays. Calendar
 * paging and the two edit buttons send further requests to the same presenter. A native ad is
 * loaded into a card, and an ads event hides that card once ads are removed.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.progress.ProgressPresenter;
import app.progress.ProgressPresenterImpl;
import app.progress.ProgressView;
import app.workout.AdHelper;

import butterknife.BindView;
import butterknife.OnClick;
import callback.FragmentHolder;

import com.applandeo.materialcalendarview.CalendarView;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditBmiDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditWeightDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.BmiView;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.FieldReport;
import com.github.mikephil.charting.charts.LineChart;
import com.ji.adshelper.view.TemplateView;

import com.applandeo.materialcalendarview.EventDay;

import java.util.Calendar;
import java.util.List;

import ne.AdsHelper;

import base.BaseFragment;
import base.BasePresenter;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import androidx.core.content.ContextCompat;

import events.AdsEvent;

import trophy.TrophyItem;

public class ReportFragment extends BaseFragment implements ProgressView {
    public static final int FRAGMENT_DEFAULT = 0;

    @BindView(R.id.tvCountWork)
    public TextView tvCountWork;
    @BindView(R.id.tvCountExercise)
    public TextView tvCountExercise;
    @BindView(R.id.tvCountTime)
    public TextView tvCountTime;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.tvBmi)
    public TextView tvBmi;
    @BindView(R.id.bmiChart)
    public BmiView bmiChart;
    @BindView(R.id.loadingView)
    public LinearLayout loadingView;
    @BindView(R.id.fieldHeight)
    public FieldReport fieldHeight;
    @BindView(R.id.fieldWeight)
    public FieldReport fieldWeight;
    @BindView(R.id.tvWeight)
    public TextView tvWeight; // text current weight
    @BindView(R.id.lineChartWeight)
    public LineChart lineChartWeight;
    @BindView(R.id.nestedScrollView)
    public View nestedScrollView;
    @BindView(R.id.tvUnitWeight)
    public TextView tvUnitWeight;
    @BindView(R.id.calendarViewLoading)
    public View calendarLoading;
    @BindView(R.id.tvDay)
    public View tvDay;
    @BindView(R.id.chartWeightLoading)
    public View chartWeightLoading;
    @BindView(R.id.tvStatusBMI)
    public TextView tvStatusBMI;
    @BindView(R.id.tvWeightCurrent)
    public TextView tvWeightCurrent;
    @BindView(R.id.tvWeightMax)
    public TextView tvWeightMax;
    @BindView(R.id.tvWeightMin)
    public TextView tvWeightMin;
    @BindView(R.id.cv_ads)
    public CardView cv_ads;
    @BindView(R.id.my_template)
    public TemplateView my_template;
    /** The month the calendar shows; paging moves it with the calendar. */
    public Calendar page = Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProgressPresenterImpl(getContext(), this);
    }

    @Override
    public void onAdsEvent(AdsEvent event) {
        // This only hides the ad card. When ads are not removed the card is left as it is, and
        // nothing here shows it again.
        if (AdsHelper.isAdsRemoved()) {
            cv_ads.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // The host must be MainActivity, because its toolbar is retitled here; with any other host
        // this cast fails.
        MainActivity activity = (MainActivity) getActivity();
        activity.toolbar.setTitle(getString(R.string.report));
        // Style Chart
        // One text color is shared by the x-axis and the left axis.
        int color = ContextCompat.getColor(getContext(), R.color.colorText);
        // X - Axis
        XAxis xAxis = lineChartWeight.getXAxis();

        xAxis.setDrawGridLines(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(color);
        xAxis.setTextSize(12f);

        // Fixed minimum of 0
        xAxis.setAxisMinimum(0f);

        // Y - Axis
        YAxis leftAxis = lineChartWeight.getAxisLeft();
        // The left axis also starts at 0, so weights are drawn against a zero baseline rather than
        // a range fitted to the data.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(color);
        leftAxis.setTextSize(12f);

        YAxis rightAxis = lineChartWeight.getAxisRight();
        // The right axis stays but draws no labels, grid or line, so only the left axis is
        // visible.
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);

        // All styling is done before loadData because showChart sets only the data sets, visible
        // range and labels, not the axes or legend.
        lineChartWeight.setDescription(null);
        lineChartWeight.getLegend().setEnabled(false);
        // With scaling off, pinch and double-tap zoom do nothing, while dragging still reaches
        // points beyond the visible range.
        lineChartWeight.setScaleEnabled(false);

        ((ProgressPresenter) presenter).loadData();
        // requireContext throws if the fragment is no longer attached when initView runs.
        AdHelper.loadNativeAd(requireContext(), cv_ads, my_template);
    }

    @Override
    public void initListeners() {
        // Paging the calendar in either direction loads the flags of the month it shows.
        calendarView.setOnForwardPageChangeListener(() -> { page.add(Calendar.MONTH, 1); ((ProgressPresenter) presenter).loadMonth(page); });
        // page starts at the current month and is changed in place. The same Calendar object goes
        // to loadMonth on each page change, so one page forward from month m passes m+1, and a
        // page back passes m again.
        calendarView.setOnPreviousPageChangeListener(() -> { page.add(Calendar.MONTH, -1); ((ProgressPresenter) presenter).loadMonth(page); });
    }

    @Override
    public void showChart(List<Entry> averageEntries, List<Entry> weightEntries, List<String> dateLabels, float xRange, String unit, String current, String maxWeight, String minWeight) {
        // Both entry lists share one x scale whose values are indexes into dateLabels. The
        // formatter below labels x = 3 with dateLabels.get(3), and any x outside 0 to size-1 gets
        // an empty label.
        int averageColor = ContextCompat.getColor(getContext(), R.color.colorLock);
        // averageEntries is the thin line (width 1, colorLock). weightEntries is the thicker accent
        // line (width 2) with points. Their order in LineData is averageDataSet, then weightDataSet.
        LineDataSet averageDataSet = new LineDataSet(averageEntries, "");
        averageDataSet.setColor(averageColor);
        averageDataSet.setDrawCircles(false);
        averageDataSet.setDrawCircleHole(false);
        averageDataSet.setLineWidth(1f);
        averageDataSet.setDrawValues(false);

        int weightColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
        LineDataSet weightDataSet = new LineDataSet(weightEntries, "");
        weightDataSet.setColor(weightColor);
        weightDataSet.setCircleColor(weightColor);// point color
        weightDataSet.setDrawCircleHole(false);
        weightDataSet.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        weightDataSet.setCircleRadius(4f);
        weightDataSet.setLineWidth(2f);
        weightDataSet.setDrawValues(false);


        // Data sets are drawn in this order, so the weight line is painted over the average line
        // where the two overlap.
        LineData data = new LineData(averageDataSet, weightDataSet);

        this.lineChartWeight.setData(data);
        // At most 20 x units fit on screen at once. The limit is worked out from the axis range of
        // the data just set, so this call must follow setData. With 50 labels, about 30 are
        // reached only by dragging.
        this.lineChartWeight.setVisibleXRangeMaximum(20f);

        // Move the chart to xRange: right away if it already has a size, otherwise once it is laid out
        lineChartWeight.moveViewToX(xRange);

        // Labels of the x-axis
        IndexAxisValueFormatter labelFormatter = new IndexAxisValueFormatter(dateLabels);
        this.lineChartWeight.getXAxis().setValueFormatter(labelFormatter);
        this.lineChartWeight.invalidate();

        // Only the chart overlay is dropped here; loadingView is hidden separately by hideLoading
        // or showEmptyState.
        chartWeightLoading.setVisibility(View.GONE);

        // The unit and the three weight values arrive as ready-made strings and are shown as
        // given.
        tvUnitWeight.setText(unit);
        tvWeightCurrent.setText(current);
        tvWeightMax.setText(maxWeight);
        tvWeightMin.setText(minWeight);
    }

    @Override
    public void showLoading() {
        // Only the calendar overlay is shown here, and showCalendar hides it again when the
        // month's events arrive.
        calendarLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSummary(float bmi, String status, String height, String weight) {
        // The float is formatted through the R.string.bmi format string, so its precision comes
        // from that resource.
        tvBmi.setText(getContext().getString(R.string.bmi, bmi));
        tvStatusBMI.setText(status);
        // The same value drives both the text and the BmiView scale.
        bmiChart.setBMI(bmi);

        fieldHeight.setValue(height);
        fieldWeight.setValue(weight);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Like hideLoading, this only removes the page overlay; the other views keep whatever they
        // already held.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showGoalInfo(String workouts, String exercises, String time) {
        tvCountWork.setText(workouts);
        tvCountExercise.setText(exercises);
        tvCountTime.setText(time);
    }

    @Override
    public void showCalendar(List<EventDay> events) {
        // Events come from loadData and from each loadMonth call triggered by paging.
        calendarView.setEvents(events);
        calendarLoading.setVisibility(View.GONE);
    }

    @Override
    public void showTrophies(List<TrophyItem> trophies) {
        TrophiesDialog.showTrophies(getContext(), trophies);
    }

    @OnClick({R.id.buttonEditBmi, R.id.buttonEditWeight})
    public void onViewClicked(View view) {
        // The BMI dialog stores height and weight, the weight dialog today's weight; the presenter
        // then redraws the chart and the summary.
        switch (view.getId()) {
            case R.id.buttonEditBmi:
                // The four values the BMI dialog returns go straight to the presenter. The weight
                // dialog instead reports back through a FragmentHolder that wraps this fragment.
                new EditBmiDialog(getContext(), (height, weight, lengthUnit, weightUnit) -> ((ProgressPresenter) presenter).saveWeight(height, weight, lengthUnit, weightUnit)).show();
                break;
            case R.id.buttonEditWeight:
                new EditWeightDialog(getContext(), new FragmentHolder(this, 1)).show();
                break;
        }
    }
}
