/*
 * Builds a fixed-length list of daily weights for the chart, with one weight DAO query per day on
 * whatever thread runs call(). Days are matched by their formatted date string, and missing days
 * get placeholders, so the result always has DAYS items.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import util.TimeFormatter;

import model.Weight;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 0 (the only one): the weight of each of the last DAYS days, oldest first, for the weight
 * chart. A day with no stored weight gets a Weight of 0 for its date.
 */
public final class DailyHistoryCallable implements Callable<List<Weight>> {
    public static final int DAYS = 30;

    public final AppRepository repo;
    public final int kind;

    public DailyHistoryCallable(AppRepository repo, int kind) {
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public List<Weight> call() {
        List<Weight> weights = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Steps back DAYS - 1 days so the loop ends on today: with 30, it starts 29 days ago, and
        // the last of the 30 entries is today.
        calendar.add(Calendar.DATE, 1 - DAYS);
        for (int i = 0; i < DAYS; i++) {
            String date = TimeFormatter.formatDate(calendar);
            Weight weight = repo.db.weightDao().getByDate(date);
            weights.add(weight != null ? weight : new Weight(0f, date));
            calendar.add(Calendar.DATE, 1);
        }
        return weights;
    }
}
