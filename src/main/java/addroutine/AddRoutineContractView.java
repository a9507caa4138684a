/*
 * The calls the presenter makes back on the screen: the routine name and background, the duration
 * and count stats, the step list, the empty-routine error and the end of a save.
 */
package addroutine;

import java.util.List;

import base.ViewContract;
import model.ExerciseStep;

/**
 * The add/edit routine screen as its presenter drives it.
 */
public interface AddRoutineContractView extends ViewContract {
    void showRoutineInfo(String routineName, String backgroundUrl);

    void showBackground(String backgroundUrl);

    void showExerciseStats(String totalDuration, String totalCount);

    void showSteps(List<ExerciseStep> exerciseSteps);

    void showEmptyExerciseError();

    /**
     * AddRoutinePresenter passes true after both a create and an update.
     */
    void onCreateSuccess(boolean notifyRoutines);

    /**
     * The steps of the routine being edited, as loaded. Nothing calls it: DispatchingCallback hands
     * the loaded steps to showSteps directly.
     */
    default void setItems(List<ExerciseStep> exerciseSteps) {
        showSteps(exerciseSteps);
    }
}
