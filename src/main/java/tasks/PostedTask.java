/*
 * A Runnable whose kind picks the action when it runs; only kind 1 does anything, which is to
 * speak the next pose's name.
 */
package tasks;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseActivity;

/**
 * A task posted during a workout; kind 1 announces the next pose (its name is on screen during
 * the rest).
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // For kind 1, target must be the activity's ExerciseProgressCallbackHolder; any other
            // object makes this cast throw ClassCastException.
            StartExerciseActivity activity = ((StartExerciseActivity.ExerciseProgressCallbackHolder) target).activity;
            // The spoken text is the tts_next string followed directly by the name now in tvName,
            // with no space added between them.
            activity.speaker.speak(activity.getString(R.string.tts_next) + activity.tvName.getText().toString());
        }
    }
}
