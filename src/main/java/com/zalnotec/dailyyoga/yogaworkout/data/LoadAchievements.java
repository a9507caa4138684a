/*
 * Builds the achievement screen's data as eight trophy groups in a fixed order, each produced by
 * the repository's buildAchievements.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import android.content.Context;

import model.TrophyGroup;
import trophy.TrophyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadAchievements implements Callable<List<TrophyGroup>> {
    public final AppRepository repo;
    public final Context context;

    public LoadAchievements(AppRepository repo, Context context) {
        this.repo = repo;
        this.context = context;
    }

    /**
     * Each group takes its title from its first item, so that item's title names the group. The
     * last group has four items, the others three; the order of the calls here is the order of the
     * returned list.
     */
    @Override
    public List<TrophyGroup> call() {

        List<TrophyGroup> trophyGroups = new ArrayList<>();
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.DAY_ONE, TrophyItem.SCOUT, TrophyItem.PHILANTHROPIST));
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.DISCIPLINE_7, TrophyItem.DISCIPLINE_14, TrophyItem.DISCIPLINE_30));
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.POWER_WILL, TrophyItem.POWER_WILL_50, TrophyItem.POWER_WILL_100));
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.TIME_1, TrophyItem.TIME_12, TrophyItem.TIME_24));
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.STEP_BY_STEP_10, TrophyItem.STEP_BY_STEP_50, TrophyItem.STEP_BY_STEP_100));
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.HEROIC_WORK_15, TrophyItem.HEROIC_WORK_20, TrophyItem.HEROIC_WORK_25));
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.MOVING_FORWARD, TrophyItem.MOVING_FORWARD_10, TrophyItem.MOVING_FORWARD_15));
        trophyGroups.add(repo.buildAchievements(context, TrophyItem.OVERACHIEVER, TrophyItem.OVERACHIEVER_6, TrophyItem.OVERACHIEVER_12, TrophyItem.OVERACHIEVER_24));

        return trophyGroups;

    }

}
