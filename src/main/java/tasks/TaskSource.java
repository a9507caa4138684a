package tasks;

/**
 * Stands for Play Services' TaskCompletionSource: completes a task with a result or an error.
 */
public interface TaskSource {
    void setResult(Object result);

    void setException(Exception error);
}
