/*
 * Counts workout time. Each emission adds one to the shared ExerciseTimer.elapsed, formats the
 * value with TimeFormatter.formatDuration into the total-time label and reports it to the
 * presenter. The emitted value itself is ignored, and the listener is cast to
 * StartExerciseActivity.ExerciseProgressCallbackHolder.
 */
package app.workout;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseActivity;

import util.TimeFormatter;
import presenter.ExercisePresenter;

public final class TotalTimeTick implements io.reactivex.functions.Consumer<Object> {
    public final ExerciseTimer timer;
    public final ExerciseTimer.Listener listener;

    public TotalTimeTick(ExerciseTimer timer, ExerciseTimer.Listener listener) {
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        long elapsed = timer.elapsed + 1L;
        timer.elapsed = elapsed;
        String totalTime = TimeFormatter.formatDuration(elapsed);
        StartExerciseActivity.ExerciseProgressCallbackHolder holder =
                (StartExerciseActivity.ExerciseProgressCallbackHolder) listener;
        StartExerciseActivity activity = holder.activity;
        activity.tvTotalTime.setText(activity.getString(R.string.format_total_time, totalTime));
        ((ExercisePresenter) holder.activity.presenter).onTotalTimeChanged(timer.elapsed);
    }
}
