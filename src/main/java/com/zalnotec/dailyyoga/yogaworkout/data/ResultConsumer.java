/*
 * Receives the loaded ReportData and pushes it into the progress presenter and its view. The
 * totals row gets sums over all records. The presenter gets the month records and the weight
 * series. hideLoading comes last, so the loading view stays until everything is drawn. target must
 * be a ProgressPresenterImpl.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import io.reactivex.functions.Consumer;

import app.progress.ProgressPresenterImpl;
import app.progress.ProgressView;
import model.ReportData;
import model.WorkoutRecord;
import util.TimeFormatter;

/**
 * Kind 1 (the only one): fills the report screen from the loaded stats: the workout totals, this
 * month's flags and the weight chart, then hides the loading view.
 */
public final class ResultConsumer implements Consumer<ReportData> {
    public final Object target;
    public final int kind;

    public ResultConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(ReportData data) {
        ProgressPresenterImpl presenter = (ProgressPresenterImpl) target;
        int exercises = 0;
        long seconds = 0;
        // Example: records of 10 exercises / 600 s and 5 / 300 s give 2 workouts, 15 exercises and
        // 900 seconds.
        for (WorkoutRecord record : data.getRecords()) {
            exercises += record.getExerciseCount();
            seconds += record.getTime();
        }
        ProgressView view = presenter.view;
        view.showGoalInfo(String.valueOf(data.getRecords().size()), String.valueOf(exercises),
                TimeFormatter.formatDuration(seconds));
        presenter.onDaysLoaded(data.getMonthRecords());
        // The repository gives 0 for an aggregate of no rows; a negative value shows "not set".
        presenter.showProgressChart(data.getWeights(), orUnset(data.getMaxWeight()),
                orUnset(data.getMinWeight()), data.getAvgWeight());
        view.hideLoading();
    }

    private static float orUnset(Float weight) {
        // Zero or less becomes -1: a max of 0 is passed on as -1, while 62.5 passes through
        // unchanged.
        return weight > 0f ? weight : -1f;
    }
}
