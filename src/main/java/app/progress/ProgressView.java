package app.progress;

import java.util.List;

import calendar.CalendarDay;
import base.ViewContract;
import chart.ChartEntry;
import trophy.TrophyItem;

public interface ProgressView extends ViewContract {

    void showEmptyState();

    void showCalendar(List<CalendarDay> days);

    void showWorkouts(List<TrophyItem> trophyItems);

    void showBmi(String value, String category, String description);

    /**
     * min is the chart's lower bound. maxWeight and minWeight arrive already formatted, or as the
     * not-set text.
     */
    void showChart(
            List<ChartEntry> aveList,
            List<ChartEntry> weightList,
            List<String> dateLabels,
            float min,
            String unit,
            String bmi,
            String maxWeight,
            String minWeight
    );

    void showSummary(float currentWeight, String weightGoal, String height, String bmi);
    void showLoading();
    void hideLoading();
}
