/*
 * Success consumer for the repository's weight save: it receives weight stats, stores the entered
 * weight in settings, refreshes the presenter's chart, summary and trophies, then syncs.
 */
package app.progress;

import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import settings.AppSettings;
import io.reactivex.functions.Consumer;
import model.WeightStats;
import sync.WeightSync;
import trophies.TrophyList;

/**
 * Runs after the weight is saved. It stores the weight in settings, redraws the chart and summary,
 * and syncs if settings changed.
 */
public final class WeightUpdateCallback implements Consumer {
    /**
     * Weight as entered, in unit; it is divided by the unit factor only for sync.
     */
    public final float weight;
    public final ProgressPresenterImpl presenter;
    public final WeightUnit unit;

    public WeightUpdateCallback(ProgressPresenterImpl presenter, float weight, WeightUnit unit) {
        this.presenter = presenter;
        this.weight = weight;
        this.unit = unit;
    }

    @Override
    public final void accept(Object result) {
        WeightStats stats = (WeightStats) result;
        AppSettings appSettings = AppSettings.getInstance(presenter.context);
        // The weight is set and saved before the chart and summary calls that follow.
        appSettings.setWeight(weight, unit);
        appSettings.save();
        presenter.showProgressChart(stats.getWeights(), stats.getMaxWeight(), stats.getMinWeight(), stats.getAvgWeight());
        presenter.updateSummary();
        presenter.view.showTrophies(TrophyList.load());
        // Sync gets the weight in stored units, the same value saveTodayWeight sent to the
        // repository.
        if (appSettings.isChanged()) {
            WeightSync.update(presenter.context, weight / unit.factor, true);
        }
    }
}
