package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Stands for Play Services' OnCompleteListener as the timeout helper uses it.
 */
public interface TaskCompleteListener {
    void cancelTask(Task task);
}
