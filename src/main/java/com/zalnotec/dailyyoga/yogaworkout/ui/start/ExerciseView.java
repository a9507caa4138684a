/*
 * Methods the StartExercisePresenter calls to push step text, countdown starts, the paused state,
 * the sound icon and the final result onto the player screen.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import app.workout.ExerciseTimer;
import base.ViewContract;
import events.AdsEvent;
import model.ExerciseData;
import model.Pose;

/**
 * The workout player screen.
 */
public interface ExerciseView extends ViewContract {

    void onAdLoadFinished(AdsEvent event);

    void setPlayedTime(long time);

    /**
     * totalTime is the presenter's elapsed value at the moment the last pose's exercise ends.
     */
    void openResult(ExerciseData exerciseData, int totalSteps, long totalTime);

    /** name goes to the title line, status (when not empty) to the status line. */
    void showTitle(String name, String status);

    /**
     * currentStep is 1-based, so the first of five poses shows as step 1 of 5.
     */
    void showStepInfo(String videoName, String name, int currentStep, int totalSteps);

    void showDetailDialog(Pose pose);

    void showPausedState();

    void finishScreen();

    void startVideo();

    /** Counts down secondsLeft of a phase of phaseSeconds; autoStart plays the video. */
    void startCountdown(long secondsLeft, long phaseSeconds, ExerciseTimer.Phase phase, boolean autoStart);

    /**
     * isSoundEnabled is true when either background music or text-to-speech is on.
     */
    void updateSoundIcon(boolean isSoundEnabled);
}
