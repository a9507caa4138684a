package tasks;

/**
 * Stands for Play Services' Task as a finished result is read from it.
 */
public interface TaskHandle {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
