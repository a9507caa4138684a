/*
 * Saves the given weight for today, keeping at most one weight row per date.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import util.TimeFormatter;

import model.Weight;

import java.util.Calendar;
import java.util.concurrent.Callable;

public final class SaveWeightTask implements Callable<Boolean> {
    public final AppRepository repo;
    public final float weight;

    public SaveWeightTask(AppRepository repo, float weight) {
        this.repo = repo;
        this.weight = weight;
    }

    @Override
    public Boolean call() throws Exception {
        String date = TimeFormatter.formatDate(Calendar.getInstance());
        // An existing row for today is updated instead of inserting a second one; on both paths
        // the result is TRUE, and DAO errors propagate.
        Weight model = repo.db.weightDao().getByDate(date);
        if (model == null) {
            model = new Weight(weight, date);
            repo.db.weightDao().insert(model);
        } else {
            model.setWeight(weight);
            repo.db.weightDao().update(model);
        }
        return Boolean.TRUE;
    }

}
