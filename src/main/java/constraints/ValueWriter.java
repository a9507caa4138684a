package constraints;

import android.content.Context;

import executor.TaskExecutor;

/**
 * Stands for one of WorkManager's constraint trackers that the writer's third constructor builds;
 * it has no source of its own, so its value changes only through setValue.
 */
public class ValueWriter extends ConstraintTracker<Boolean> {
    public ValueWriter(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public void startTracking() {
    }

    @Override
    public void stopTracking() {
    }
}
