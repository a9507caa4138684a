package app.workout;

import nd.c_2;

public class ExerciseTimer {
    public c_2 ticker;
    /**
     * countdown is decremented by CountdownTick and elapsed is incremented by TotalTimeTick.
     */
    public long countdown, elapsed;

    /**
     * Does nothing if no ticker has been set.
     */
    public void stop() {
        if (ticker != null) {
            ticker.g();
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
