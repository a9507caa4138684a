/*
 * Ignores the tick value and decides only from the ExerciseTimer's countdown field, so whatever
 * lowers that field decides when the ticks stop.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import app.workout.ExerciseTimer;
import io.reactivex.functions.Predicate;

/**
 * Lets the one-second ticks of a phase through while its countdown has seconds left; the stream
 * completes at zero.
 */
public final class ChangeRestTimeListener implements Predicate<Long> {
    public final ExerciseTimer timer;

    public ChangeRestTimeListener(ExerciseTimer timer) {
        this.timer = timer;
    }

    @Override
    public boolean test(Long tick) {
        // A countdown of zero or below stops the ticks.
        return timer.countdown > 0;
    }
}
