package result;

import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import model.Category;
import model.ExerciseData;

import base.BasePresenter;

/**
 * Result-screen presenter. The implementation stores the workout in startWorkout, and getData and
 * getShareMessage read it.
 */
public interface ResultPresenter extends BasePresenter<ResultView> {

    String getShareMessage();
    void setManualValue(String number, WeightUnit weightUnit);
    Category getData();
    void startWorkout(ExerciseData workout, int index, long duration);
    void setGoogleFitEnabled(boolean enabled);
    void saveWorkoutResult(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit);

    /** Does nothing. */
    void saveWorkoutResultPlaceholderGuard();
}
