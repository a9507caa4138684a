/*
 * Presenter contract for the progress screen: load stats and a month of workout days, and save
 * height and weight with their units.
 */
package app.progress;

import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import java.util.Calendar;

import base.BasePresenter;

public interface ProgressPresenter extends BasePresenter<ProgressView> {
    void loadData();

    void loadMonth(Calendar calendar);

    void saveWeight(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit);

    void saveTodayWeight(float weight, WeightUnit weightUnit);
}
