/*
 * Wires ReportFragment to its layout. The constructor looks up each bound view by id, assigns it
 * to the fragment's field, and then attaches click handlers that call onViewClicked for the two
 * edit buttons. findRequiredView throws when an id is missing from the inflated layout, and
 * castView throws when a view has another type, so any layout change must keep these ids and
 * types. unbind does nothing, so fields and listeners stay in place after it.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.applandeo.materialcalendarview.CalendarView;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.BmiView;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.FieldReport;
import com.github.mikephil.charting.charts.LineChart;
import com.ji.adshelper.view.TemplateView;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * These hold the two button views and are set once, in the constructor.
   */
  public View viewEditBmi;
  public View viewEditWeight;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    // Each lookup runs at bind time. If one view is missing, binding stops there and the fields
    // after it stay unset.
    target.tvCountWork = Utils.castView(Utils.findRequiredView(source, R.id.tvCountWork, "field 'tvCountWork'"), R.id.tvCountWork, "field 'tvCountWork'", TextView.class);
    target.tvCountExercise = Utils.castView(Utils.findRequiredView(source, R.id.tvCountExercise, "field 'tvCountExercise'"), R.id.tvCountExercise, "field 'tvCountExercise'", TextView.class);
    target.tvCountTime = Utils.castView(Utils.findRequiredView(source, R.id.tvCountTime, "field 'tvCountTime'"), R.id.tvCountTime, "field 'tvCountTime'", TextView.class);
    target.tvBmi = Utils.castView(Utils.findRequiredView(source, R.id.tvBmi, "field 'tvBmi'"), R.id.tvBmi, "field 'tvBmi'", TextView.class);
    target.bmiChart = Utils.castView(Utils.findRequiredView(source, R.id.bmiChart, "field 'bmiChart'"), R.id.bmiChart, "field 'bmiChart'", BmiView.class);
    target.fieldHeight = Utils.castView(Utils.findRequiredView(source, R.id.fieldHeight, "field 'fieldHeight'"), R.id.fieldHeight, "field 'fieldHeight'", FieldReport.class);
    target.fieldWeight = Utils.castView(Utils.findRequiredView(source, R.id.fieldWeight, "field 'fieldWeight'"), R.id.fieldWeight, "field 'fieldWeight'", FieldReport.class);
    target.calendarView = Utils.castView(Utils.findRequiredView(source, R.id.calendarView, "field 'calendarView'"), R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvWeight = Utils.castView(Utils.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'"), R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.lineChartWeight = Utils.castView(Utils.findRequiredView(source, R.id.lineChartWeight, "field 'lineChartWeight'"), R.id.lineChartWeight, "field 'lineChartWeight'", LineChart.class);
    target.loadingView = Utils.castView(Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'"), R.id.loadingView, "field 'loadingView'", LinearLayout.class);
    // Fields typed as plain View skip castView, so these ids may point at any kind of view.
    target.nestedScrollView = Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.tvUnitWeight = Utils.castView(Utils.findRequiredView(source, R.id.tvUnitWeight, "field 'tvUnitWeight'"), R.id.tvUnitWeight, "field 'tvUnitWeight'", TextView.class);
    target.calendarLoading = Utils.findRequiredView(source, R.id.calendarViewLoading, "field 'calendarLoading'");
    target.tvDay = Utils.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.chartWeightLoading = Utils.findRequiredView(source, R.id.chartWeightLoading, "field 'chartWeightLoading'");
    target.tvStatusBMI = Utils.castView(Utils.findRequiredView(source, R.id.tvStatusBMI, "field 'tvStatusBMI'"), R.id.tvStatusBMI, "field 'tvStatusBMI'", TextView.class);
    target.tvWeightCurrent = Utils.castView(Utils.findRequiredView(source, R.id.tvWeightCurrent, "field 'tvWeightCurrent'"), R.id.tvWeightCurrent, "field 'tvWeightCurrent'", TextView.class);
    target.tvWeightMax = Utils.castView(Utils.findRequiredView(source, R.id.tvWeightMax, "field 'tvWeightMax'"), R.id.tvWeightMax, "field 'tvWeightMax'", TextView.class);
    target.tvWeightMin = Utils.castView(Utils.findRequiredView(source, R.id.tvWeightMin, "field 'tvWeightMin'"), R.id.tvWeightMin, "field 'tvWeightMin'", TextView.class);
    target.cv_ads = Utils.castView(Utils.findRequiredView(source, R.id.cv_ads, "field 'cv_ads'"), R.id.cv_ads, "field 'cv_ads'", CardView.class);
    target.my_template = Utils.castView(Utils.findRequiredView(source, R.id.my_template, "field 'my_template'"), R.id.my_template, "field 'my_template'", TemplateView.class);
    viewEditBmi = Utils.findRequiredView(source, R.id.buttonEditBmi, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before its posted reset has run. The
    // guard is shared by every such listener, so tapping both buttons at once opens only one
    // dialog.
    viewEditBmi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both buttons route to the same method, and onViewClicked tells them apart by the clicked
    // view's id.
    viewEditWeight = Utils.findRequiredView(source, R.id.buttonEditWeight, "method 'onViewClicked'");
    viewEditWeight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

    @Override
    public void unbind() {
    }
}
