package result;

import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import model.Category;
import model.ExerciseData;

import base.BasePresenter;

/**
 * Result-screen presenter. The implementation stores the workout in recordWorkout, and getCategory and
 * getShareMessage read it.
 */
public interface ResultPresenter extends BasePresenter<ResultView> {

    String getShareMessage();
    void setManualValue(String number, WeightUnit weightUnit);
    Category getCategory();
    void recordWorkout(ExerciseData workout, int exerciseCount, long duration);
    void setGoogleFitEnabled(boolean enabled);
    void saveBodyMeasures(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit);

    /** Does nothing. */
    void saveWorkoutResultPlaceholderGuard();
}
