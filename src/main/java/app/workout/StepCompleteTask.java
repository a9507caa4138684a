/*
 * Runs when a phase countdown completes. It shows "00" on the progress label and speaks the status
 * text when an EXERCISE phase ends with the step bar at its maximum. Afterwards it hands the phase
 * to the presenter's onPhaseComplete whether or not anything was spoken. Like the tick handlers,
 * it casts its listener to StartExerciseActivity.ExerciseProgressCallbackHolder to reach the
 * activity.
 */
package app.workout;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseActivity;

import presenter.ExercisePresenter;

public final class StepCompleteTask implements io.reactivex.functions.Action {
    public final ExerciseTimer.Listener listener;

    public StepCompleteTask(ExerciseTimer.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        StartExerciseActivity.ExerciseProgressCallbackHolder holder =
                (StartExerciseActivity.ExerciseProgressCallbackHolder) this.listener;
        holder.activity.tvProgress.setText("00");
        // Announce only when the last step of an exercise has finished
        if (holder.phase == ExerciseTimer.Phase.EXERCISE
                && holder.activity.stepSeekBar.getProgress() == holder.activity.stepSeekBar.getMax()) {
            switch (holder.phase) {
                case REST:
                    holder.activity.speaker.speak(holder.activity.getResources().getString(R.string.tts_next)
                            + holder.activity.tvName.getText().toString());
                    break;
                case EXERCISE:
                    StartExerciseActivity activity = holder.activity;
                    activity.speaker.speak(activity.tvStatus.getText().toString());
                    break;
                default:
                    break;
            }
        }
        ((ExercisePresenter) holder.activity.presenter).onPhaseComplete(holder.phase);
    }
}
