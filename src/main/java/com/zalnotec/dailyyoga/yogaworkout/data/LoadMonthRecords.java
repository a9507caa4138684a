/*
 * Reads the workout record stored for each day of one month.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import util.TimeFormatter;

import model.WorkoutRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Collects the stored workout records for the given month, a Calendar month value counted from
 * January of the current year (12 is next January).
 */
public final class LoadMonthRecords implements Callable<List<WorkoutRecord>> {

    public final AppRepository repo;
    public final int month;

    public LoadMonthRecords(AppRepository repo, int month) {
        this.repo = repo;
        this.month = month;
    }

    @Override
    public List<WorkoutRecord> call() {
        List<WorkoutRecord> records = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month so a late day cannot roll over: setting February on
        // January 31 would otherwise give a March date.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, month);
        // The month's real length bounds the loop, 28 to 31 days, with one query per day.
        int maxDay = calendar.getActualMaximum(Calendar.DATE);
        for (int date = 1; date <= maxDay; date++) {
            calendar.set(Calendar.DATE, date);
            WorkoutRecord workoutRecord = repo.db.workoutRecordDao().getByDate(TimeFormatter.formatDate(calendar));
            // Days without a record are skipped, so the list holds only trained days in date
            // order.
            if (workoutRecord != null) {
                records.add(workoutRecord);
            }
        }
        return records;
    }
}
