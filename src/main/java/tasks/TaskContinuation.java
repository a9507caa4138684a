package tasks;

/**
 * Stands for Play Services' Continuation: runs when a task finishes.
 */
public interface TaskContinuation {
    Object onTaskComplete(TaskHandle task);
}
