/*
 * Registered on the pose detail dialog. On dismissal it casts the activity's presenter to
 * StartExercisePresenter, so any other presenter type throws ClassCastException.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import android.content.DialogInterface;

/**
 * The workout goes on once the pose details are closed.
 */
public final class DetailDismissListener implements DialogInterface.OnDismissListener {
    public final StartExerciseActivity activity;

    public DetailDismissListener(StartExerciseActivity activity) {
        this.activity = activity;
    }

    /**
     * The workout restarts only if showInfo paused a running workout, so closing the dialog over a
     * paused workout leaves it paused.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ((StartExercisePresenter) activity.presenter).resumeAfterDialog();
    }
}
