/*
 * Runs the workout as a small state machine over poses, index, phase and progress. setExercise
 * resets to the first pose's get-ready phase and starts counting. onCountdownChanged turns the
 * remaining seconds into progress, and onPhaseComplete moves ready or rest to exercise, and
 * exercise to the next pose's rest. Pausing keeps progress, so startTimer carries on mid-phase.
 * Dialogs and interruptions pause through togglePlayState and come back through resumeAfterDialog
 * or a posted SwitchRunnable.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.List;

import app.workout.ExerciseTimer;
import base.AbstractPresenter;
import model.ExerciseData;
import model.Pose;
import presenter.ExercisePresenter;
import result.SwitchRunnable;

/**
 * Plays a workout: each pose gets a get-ready phase (first pose and after a skip or an
 * interruption) or a rest phase (between poses), then its exercise phase, with the durations from
 * the settings. After the last pose the result screen opens.
 */
public class StartExercisePresenter extends AbstractPresenter<ExerciseView> implements ExercisePresenter {
    /**
     * The get-ready length is fixed here, unlike exercise and rest, which are read from settings.
     */
    public static final long READY_SECONDS = 10L;

    public static class State {
        /** Set when the current pose is started again at get-ready. */
        public boolean restarted;
        /** Set when the screen saved its state while the workout was running. */
        public boolean interrupted;
    }

    public final State state = new State();
    /**
     * Bound to the main looper, so posted SwitchRunnables run on the UI thread whichever thread
     * posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExerciseData data;
    public List<Pose> poses;
    /**
     * Zero-based position in poses. skipStep keeps it between 0 and size minus one.
     */
    public int index;
    public ExerciseTimer.Phase phase = ExerciseTimer.Phase.READY;
    /** Seconds done of the current phase. */
    public long progress;
    /**
     * Total played time as last reported through onTotalTimeChanged. It is restored to the view
     * after a restart and passed to openResult.
     */
    public long elapsed;
    /**
     * True while the countdown should run. togglePlayState flips it and pauseForDialog records it.
     */
    public boolean playing;
    /**
     * Records that a dialog interrupted a running workout, so closing the dialog should start it
     * again.
     */
    public boolean resumeAfterDialog;

    public StartExercisePresenter(Context context, ExerciseView view) {
        super(context, view);
    }

    @Override
    public void setExercise(ExerciseData data) {
        this.data = data;
        // poses must not be empty, because updateView reads poses.get(index) straight away.
        poses = data.getExercises();
        index = 0;
        elapsed = 0;
        // Phase and progress are reset before updateView and startTimer, because both read them.
        view.setPlayedTime(0);
        setPhase(ExerciseTimer.Phase.READY);
        setProgress(0);
        updateView();
        startTimer();
    }

    public void setPhase(ExerciseTimer.Phase phase) {
        this.phase = phase;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The exercise and rest lengths are read on every call, so a settings change applies from the
     * next phase or the next resume.
     */
    public long phaseSeconds() {
        switch (phase) {
            case EXERCISE:
                return settings.getTimeExercise();
            case REST:
                return settings.getTimeRest();
            default:
                return READY_SECONDS;
        }
    }

    /** Counts down what is left of the current phase. */
    public void startTimer() {
        playing = true;
        long seconds = phaseSeconds();
        // Passes only the seconds left: a 30-second exercise with progress 12 counts down 18 of
        // 30. Ready and exercise phases start the video automatically; rest does not.
        view.startCountdown(seconds - progress, seconds, phase, phase != ExerciseTimer.Phase.REST);
    }

    public void updateView() {
        // After a restart, the stored elapsed time is put back on the view. The flag is then
        // cleared so this happens only once.
        if (state.restarted) {
            state.restarted = false;
            view.setPlayedTime(elapsed);
        }
        Pose pose = poses.get(index);
        // Index 0 of 5 poses shows as step 1 of 5.
        view.showStepInfo(pose.getAbsVideo(), pose.getName(), index + 1, poses.size());
        int status;
        if (phase == ExerciseTimer.Phase.READY) {
            status = R.string.status_ready;
        } else if (phase == ExerciseTimer.Phase.REST) {
            status = R.string.status_rest;
        } else {
            // Spoken when the last pose ends.
            status = index == poses.size() - 1 ? R.string.status_finished : R.string.status_exercise;
        }
        view.showTitle(pose.getName(), context.getString(status));
    }

    @Override
    public void resume() {
        // Only a workout stopped by saveState is brought back; a workout the user paused stays
        // paused.
        if (state.interrupted) {
            state.interrupted = false;
            // Posted rather than run directly, so the switch happens on the main thread on a later
            // loop pass.
            handler.post(new SwitchRunnable(this, 1));
        }
    }

    @Override
    public void saveState(boolean interrupted) {
        // Only a running workout is paused. interrupted is set first so that resume knows to
        // continue it.
        if (interrupted && playing) {
            state.interrupted = true;
            togglePlayState();
        }
    }

    @Override
    public void togglePlayState() {
        // Pausing only clears the flag and shows the paused state. progress keeps its value, so
        // startTimer later resumes mid-phase.
        if (playing) {
            playing = false;
            view.showPausedState();
        } else {
            startTimer();
        }
    }

    /** The workout pauses while a dialog is open, and goes on when it closes. */
    public void pauseForDialog() {
        // Records whether the workout was running, so a workout the user had already paused stays
        // paused when the dialog closes.
        resumeAfterDialog = playing;
        if (playing) {
            togglePlayState();
        }
    }

    public void resumeAfterDialog() {
        // The flag is cleared before toggling, and the !playing check means a second close cannot
        // start the workout twice.
        if (resumeAfterDialog && !playing) {
            resumeAfterDialog = false;
            togglePlayState();
        }
    }

    @Override
    public void onSoundClicked() {
        // Tapping sound opens a dialog, so the workout pauses here. updateSetting resumes it
        // later.
        pauseForDialog();
    }

    @Override
    public void updateSetting() {
        // Resumes the workout paused by onSoundClicked before refreshing the sound icon.
        resumeAfterDialog();
        view.updateSoundIcon(settings.isBackgroundMusicEnabled() || settings.isTtsEnabled());
    }

    @Override
    public void showInfo() {
        pauseForDialog();
        view.showDetailDialog(poses.get(index));
    }

    @Override
    public void skipStep(int offset) {
        int next = index + offset;
        // Targets out of range are ignored. At index 0, skipStep(-1) does nothing; on the last
        // pose, skipStep(1) does nothing.
        if (next < 0 || next >= poses.size()) {
            return;
        }
        index = next;
        // The new index is already set when the posted SwitchRunnable runs.
        handler.post(new SwitchRunnable(this, 1));
    }

    @Override
    public void onCountdownChanged(long remaining) {
        // Stores seconds done, not seconds left: a 30-second phase with 18 remaining gives
        // progress 12.
        progress = phaseSeconds() - remaining;
    }

    @Override
    public void onTotalTimeChanged(long elapsed) {
        this.elapsed = elapsed;
    }

    @Override
    public void onPhaseComplete(ExerciseTimer.Phase phase) {
        // The end of an exercise moves to the next pose. The end of ready or rest starts the same
        // pose's exercise.
        if (phase == ExerciseTimer.Phase.EXERCISE) {
            // After the last pose's exercise, the workout stops and the results open with elapsed,
            // and the timer is not restarted.
            if (index >= poses.size() - 1) {
                playing = false;
                view.openResult(data, poses.size(), elapsed);
                return;
            }
            index++;
            // Between poses, the next pose begins with rest rather than get-ready.
            setPhase(ExerciseTimer.Phase.REST);
        } else {
            setPhase(ExerciseTimer.Phase.EXERCISE);
        }
        setProgress(0);
        updateView();
        startTimer();
    }
}
