/*
 * Runs one of two actions on an untyped target, chosen by kind. Kind 0 clears a ResultActivity's
 * isStarted flag. Kind 1 restarts a StartExercisePresenter at the READY phase with zero progress,
 * starts its timer and refreshes its view. Other kinds do nothing. The target has to match the
 * kind, or run() throws a ClassCastException.
 */
package result;

import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;

import app.workout.ExerciseTimer;

import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExercisePresenter;


public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0: {
                ResultActivity activity = (ResultActivity) target;
                if (activity.isStarted){
                    activity.isStarted = false;
                }
                break;
            }
            case 1:{
                StartExercisePresenter presenter = (StartExercisePresenter) target;
                presenter.state.restarted = true;
                presenter.setPhase(ExerciseTimer.Phase.READY);
                presenter.setProgress(0);
                presenter.startTimer();
                presenter.updateView();
                break;
            }
            default:{
            }
        }
    }

}
