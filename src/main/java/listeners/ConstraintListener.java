/*
 * Single callback that receives a constraint's new value of type T.
 */
package listeners;

/**
 * Stands for WorkManager's ConstraintListener.
 */
public interface ConstraintListener<T> {
    void onConstraintChanged(T newValue);
}
