/*
 * Keeps the workout view and closes the screen when the user confirms. This class handles only the
 * confirm path.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.AbstractConfirmListener;

/**
 * Confirming the exit question leaves the workout.
 */
public final class ExitConfirmListener extends AbstractConfirmListener {
    public final ExerciseView view;

    public ExitConfirmListener(ExerciseView view) {
        this.view = view;
    }

    @Override
    public void onConfirm() {
        view.finishScreen();
    }
}
