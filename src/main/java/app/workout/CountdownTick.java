/*
 * Handles one second of a phase countdown from an RxJava stream. Each tick lowers the shared
 * ExerciseTimer.countdown, pushes progress and formatted time to the exercise screen, and reports
 * the new count to the presenter. On the first tick of a phase it also speaks a cue for that
 * phase. The listener is cast to StartExerciseActivity.ExerciseProgressCallbackHolder to reach the
 * activity and phase, so it must be of that type.
 */
package app.workout;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseActivity;

import util.TimeFormatter;
import presenter.ExercisePresenter;
import tasks.PostedTask;

public final class CountdownTick implements io.reactivex.functions.Consumer<Long> {
    public final ExerciseTimer timer;
    public final ExerciseTimer.Listener listener;
    /**
     * Phase length in seconds; subtracting the decremented countdown from it gives the seconds
     * passed.
     */
    public final long phaseSeconds;
    /**
     * Passed with each tick count to TimeFormatter.formatCountdown to build the progress text.
     */
    public final long startSecondsLeft;

    public CountdownTick(ExerciseTimer timer, ExerciseTimer.Listener listener, long phaseSeconds, long startSecondsLeft) {
        this.timer = timer;
        this.listener = listener;
        this.phaseSeconds = phaseSeconds;
        this.startSecondsLeft = startSecondsLeft;
    }

    @Override
    public final void accept(Long tick) {
        // The first tick yields progress 1 only if timer.countdown starts at phaseSeconds.
        long remaining = timer.countdown - 1L;
        timer.countdown = remaining;
        // Progress is seconds passed, clamped at 0. For phaseSeconds 30 and remaining 29 it is 1,
        // which marks the first tick of the phase.
        long passed = phaseSeconds - (int) remaining;
        int progress;
        if (passed < 0L) {
            progress = 0;
        } else {
            progress = (int) passed;
        }
        String progressText = TimeFormatter.formatCountdown(startSecondsLeft, tick);
        StartExerciseActivity.ExerciseProgressCallbackHolder holder =
                (StartExerciseActivity.ExerciseProgressCallbackHolder) listener;
        holder.activity.progressSeekBar.setProgress(progress);
        holder.activity.tvProgress.setText(progressText);
        ((ExercisePresenter) holder.activity.presenter).onCountdownChanged(remaining);
        // Because speech is tied to progress 1, each cue is spoken once per phase; the rest cue
        // also posts PostedTask with holder and 1 two seconds later.
        if (progress == 1) {
            StartExerciseActivity activity = holder.activity;
            switch (holder.phase) {
                case READY:
                    activity.speaker.speak(activity.getResources().getString(R.string.tts_get_ready)
                            + activity.tvName.getText().toString());
                    break;
                case REST:
                    activity.speaker.speak(activity.getResources().getString(R.string.tts_rest));
                    activity.handler.postDelayed(new PostedTask(holder, 1), 2000L);
                    break;
                case EXERCISE:
                    activity.speaker.speak(activity.getResources().getString(R.string.tts_begin)
                            + activity.tvName.getText().toString());
                    break;
                default:
                    break;
            }
        }
    }
}
