/*
 * Adds nothing to KeyWriter but its own type, so this tracker can be told apart from the others
 * while sharing KeyWriter's empty tracking.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;

/**
 * Stands for another of WorkManager's constraint trackers that the writer's third constructor
 * builds; like KeyWriter, its value changes only through setValue.
 */
public class StoreWriter extends KeyWriter {
    public StoreWriter(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
