/*
 * Screen contract the progress presenter draws into: a calendar of workout days, trophies, the
 * weight chart with its labels and floor, a summary of BMI, height and weight, goal info, an empty
 * state and a loading indicator.
 */
package app.progress;

import java.util.List;

import com.applandeo.materialcalendarview.EventDay;
import base.ViewContract;
import com.github.mikephil.charting.data.Entry;
import trophy.TrophyItem;

public interface ProgressView extends ViewContract {

    void showEmptyState();

    void showCalendar(List<EventDay> days);

    void showTrophies(List<TrophyItem> trophyItems);

    void showChart(
            List<Entry> aveList,
            List<Entry> weightList,
            List<String> dateLabels,
            float min,
            String unit,
            String current,
            String maxWeight,
            String minWeight
    );

    void showSummary(float bmi, String status, String height, String weight);
    void showLoading();
    void hideLoading();

    void showGoalInfo(String workouts, String exercises, String time);
}
