/*
 * Exposes the completion flag and the timed value that a sorter compares sessions by.
 */
package progress;

/**
 * A session as model.ItemComparator.BY_TIME orders it: completed first, then by time value.
 */
public interface Session {
    boolean isCompleted();

    Time getTime();

    interface Time {
        int getValue();
    }
}
