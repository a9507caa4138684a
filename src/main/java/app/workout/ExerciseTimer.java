/*
 * Shared state for the exercise tick handlers: the countdown and elapsed counters they change, and
 * the subscription that stop disposes.
 */
package app.workout;

import io.reactivex.disposables.Disposable;

public class ExerciseTimer {
    public Disposable ticker;
    public long countdown, elapsed;

    public void stop() {
        if (ticker != null) {
            ticker.dispose();
        }
    }

    public enum Phase {
        READY,
        REST,
        EXERCISE
    }

    public interface Listener {

    }
}
