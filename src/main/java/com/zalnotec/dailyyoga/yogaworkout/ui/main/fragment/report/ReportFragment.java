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

import g2.d_2;

import java.util.List;

import ne.AdsHelper;

import base.BaseFragment;
import base.BasePresenter;

import s4.h_2;
import s4.i_2;

import t4.f_2;
import t4.g_2;

import events.AdsEvent;

import trophy.TrophyItem;

/**
 * Report screen: goal counts, workout calendar, BMI summary, weight chart and a native ad. The
 * presenter fills each section through the ProgressView callbacks.
 */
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
        // The ad card is only ever hidden here. Nothing in this class makes it visible again if
        // the event arrives with ads not removed.
        if (AdsHelper.isAdsRemoved()) {
            cv_ads.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Assumes the host is MainActivity; any other host throws ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        activity.toolbar.setTitle(getString(R.string.report));
        // Style Chart
        LineChart lineChart = this.lineChartWeight;
        // One text color is shared by the x-axis and the left axis.
        int color = b0.a_2.b(getContext(), R.color.colorText);
        // X - Axis
        h_2 x = lineChart.getXAxis();

        x.p = true;
        x.B = 2;
        x.e = color;
        x.a(12f);

        // Fixed minimum of 0 and the range derived from it
        x.w = true;
        // z is computed from x.x as it stands at this moment, with the minimum 0. For example, x.x
        // = 10 gives z = 10.
        x.y = 0f;
        x.z = Math.abs(x.x - 0f);

        // Y - Axis
        i_2 left = lineChart.getAxisLeft();
        left.w = true;
        left.y = 0f;
        left.z = Math.abs(left.x - 0f);
        left.e = color;
        left.a(12f);

        s4.a_2 right = lineChart.getAxisRight();
        right.r = false;
        right.p = false;
        right.q = false;

        lineChart.setDescription(null);
        lineChart.getLegend().a = false;
        // Zoom is turned off, so entries beyond the 20-unit window below are reached by scrolling.
        lineChart.setScaleEnabled(false);

        ((ProgressPresenter) presenter).loadData();
        AdHelper.loadNativeAd(requireContext(), cv_ads, my_template);
    }

    @Override
    public void initListeners() {
        // Paging the calendar in either direction asks the presenter for trophies again.
        calendarView.setOnForwardPageChangeListener(() -> ((ProgressPresenter) presenter).getTrophies());
        calendarView.setOnPreviousPageChangeListener(() -> ((ProgressPresenter) presenter).getTrophies());
    }

    @Override
    public void showChart(List<f_2> entries1, List<f_2> entries2, List<String> labels, float xRange, String unit, String current, String max, String min) {
        int color1 = b0.a_2.b(getContext(), R.color.colorLock);
        // entries1 is the thin line (width 1, colorLock). entries2 is the thicker accent line
        // (width 2) with points. Their order in g_2 is dataSet1, then dataSet2.
        t4.h_2 dataSet1 = new t4.h_2(entries1, "");
        dataSet1.f0(color1);
        dataSet1.H = false;
        dataSet1.I = false;
        dataSet1.i0(1f);
        dataSet1.j = false;

        int color2 = b0.a_2.b(getContext(), R.color.colorAccent);
        t4.h_2 dataSet2 = new t4.h_2(entries2, "");
        dataSet2.f0(color2);
        dataSet2.j0(color2);// point color
        dataSet2.I = false;
        dataSet2.j0(b0.a_2.b(getContext(), R.color.colorAccent));
        dataSet2.D = b5.f_2.d(4f);
        dataSet2.i0(2f);
        dataSet2.j = false;


        g_2 data = new g_2(dataSet1, dataSet2);

        this.lineChartWeight.setData(data);
        // At most 20 x-units are visible at once. For example, 30 entries leave 10 reached by
        // scrolling.
        this.lineChartWeight.setVisibleXRangeMaximum(20f);

        // Move the chart to xRange: right away if it already has a size, otherwise once it is laid out
        LineChart lineChart = this.lineChartWeight;
        b5.g_2 viewPort = lineChart.P;
        b5.e_2 transformer = lineChart.A0;
        y4.b_2 moveJob = (y4.a_2) y4.a_2.D.b();
        moveJob.y = viewPort;
        moveJob.z = xRange;
        moveJob.A = 0f;
        moveJob.B = transformer;
        moveJob.C = lineChart;
        if (lineChart.P.d > 0f && lineChart.P.c > 0f) {
            lineChart.post(moveJob);
        } else {
            lineChart.d0.add(moveJob);
        }

        // Labels of the x-axis
        u4.c_2 labelFormatter = new u4.c_2(labels);
        // The formatter is attached after setData, and invalidate() redraws with the new labels.
        this.lineChartWeight.getXAxis().f = labelFormatter;
        this.lineChartWeight.invalidate();

        // The loading view is hidden only once data, position and labels are all set.
        chartWeightLoading.setVisibility(View.GONE);

        tvUnitWeight.setText(unit);
        tvWeightCurrent.setText(current);
        tvWeightMax.setText(max);
        tvWeightMin.setText(min);
    }

    @Override
    public void showLoading() {
        calendarLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSummary(float bmi, String status, String height, String weight) {
        // The bmi float is the only format argument to R.string.bmi, so that string needs a
        // matching placeholder.
        tvBmi.setText(getContext().getString(R.string.bmi, bmi));
        tvStatusBMI.setText(status);
        bmiChart.setBMI(bmi);

        fieldHeight.setValue(height);
        fieldWeight.setValue(weight);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showGoalInfo(String weeks, String exercise, String time) {
        tvCountWork.setText(weeks);
        tvCountExercise.setText(exercise);
        tvCountTime.setText(time);
    }

    @Override
    public void showCalendar(List<d_2> events) {
        calendarView.setEvents(events);
        // The calendar loading view is hidden only after the events are set. showLoading makes it
        // visible again.
        calendarLoading.setVisibility(View.GONE);
    }

    @Override
    public void showWorkouts(List<TrophyItem> workouts) {
        TrophiesDialog.showTrophies(getContext(), workouts);
    }

    @OnClick({R.id.buttonEditBmi, R.id.buttonEditWeight})
    public void onViewClicked(View view) {
        // Each dialog's callback reloads only its own section: BMI edits reload the summary, and
        // weight edits reload the chart.
        switch (view.getId()) {
            case R.id.buttonEditBmi:
                new EditBmiDialog(getContext(), () -> ((ProgressPresenter) presenter).loadSummary()).show();
                break;
            case R.id.buttonEditWeight:
                new EditWeightDialog(getContext(), () -> ((ProgressPresenter) presenter).loadChart()).show();
                break;
        }
    }
}
