/*
 * Contract between the workout screen and its player logic: the screen forwards user actions such
 * as toggling play, skipping and sound, while timer callbacks report the countdown, the elapsed
 * time and finished phases.
 */
package presenter;

import app.workout.ExerciseTimer;
import base.BasePresenter;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.ExerciseView;
import model.ExerciseData;

/**
 * The workout player: steps through the poses of a workout in get-ready, exercise and rest phases.
 */
public interface ExercisePresenter extends BasePresenter<ExerciseView> {

    void setExercise(ExerciseData data);

    /** Continues a workout interrupted by saveState(true). */
    void resume();

    void saveState(boolean interrupted);

    void togglePlayState();

    void onSoundClicked();

    /** Re-reads the music and voice settings once the sound dialog closes. */
    void updateSetting();

    void showInfo();

    void skipStep(int offset);

    void onCountdownChanged(long remaining);

    void onTotalTimeChanged(long elapsed);

    void onPhaseComplete(ExerciseTimer.Phase phase);
}
