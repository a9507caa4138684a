/*
 * Lists every trophy with its title and description resource ids, and every trophy shares one
 * locked icon and one unlocked icon. Declaration order is the order in which TrophyList.load walks
 * values(), so it sets the order of waiting trophies. TrophyUpdateTask refers to constants by
 * name, so reordering changes ordinals and list order but not any threshold.
 */
package trophy;

import android.util.Pair;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * The trophies: iconPair holds the locked (first) and unlocked (second) icon; title and
 * description are string resources.
 */
public enum TrophyItem {
    /**
     * Moving a constant changes where it appears among waiting trophies and changes its ordinal().
     */
    DAY_ONE(R.string.trophy_day_one, R.string.trophy_day_one_desc),
    /**
     * TrophyUpdateTask has no threshold for SCOUT or PHILANTHROPIST, so that task never unlocks
     * them.
     */
    SCOUT(R.string.trophy_scout, R.string.trophy_scout_desc),
    PHILANTHROPIST(R.string.trophy_philanthropist, R.string.trophy_philanthropist_desc),
    DISCIPLINE_7(R.string.trophy_discipline_7, R.string.trophy_discipline_7_desc),
    DISCIPLINE_14(R.string.trophy_discipline_14, R.string.trophy_discipline_14_desc),
    DISCIPLINE_30(R.string.trophy_discipline_30, R.string.trophy_discipline_30_desc),
    POWER_WILL(R.string.trophy_power_will, R.string.trophy_power_will_desc),
    POWER_WILL_50(R.string.trophy_power_will_50, R.string.trophy_power_will_50_desc),
    POWER_WILL_100(R.string.trophy_power_will_100, R.string.trophy_power_will_100_desc),
    TIME_1(R.string.trophy_time_1, R.string.trophy_time_1_desc),
    TIME_12(R.string.trophy_time_12, R.string.trophy_time_12_desc),
    TIME_24(R.string.trophy_time_24, R.string.trophy_time_24_desc),
    STEP_BY_STEP_10(R.string.trophy_step_by_step_10, R.string.trophy_step_by_step_10_desc),
    STEP_BY_STEP_50(R.string.trophy_step_by_step_50, R.string.trophy_step_by_step_50_desc),
    STEP_BY_STEP_100(R.string.trophy_step_by_step_100, R.string.trophy_step_by_step_100_desc),
    HEROIC_WORK_15(R.string.trophy_heroic_work_15, R.string.trophy_heroic_work_15_desc),
    HEROIC_WORK_20(R.string.trophy_heroic_work_20, R.string.trophy_heroic_work_20_desc),
    HEROIC_WORK_25(R.string.trophy_heroic_work_25, R.string.trophy_heroic_work_25_desc),
    MOVING_FORWARD(R.string.trophy_moving_forward, R.string.trophy_moving_forward_desc),
    MOVING_FORWARD_10(R.string.trophy_moving_forward_10, R.string.trophy_moving_forward_10_desc),
    MOVING_FORWARD_15(R.string.trophy_moving_forward_15, R.string.trophy_moving_forward_15_desc),
    OVERACHIEVER(R.string.trophy_overachiever, R.string.trophy_overachiever_desc),
    OVERACHIEVER_6(R.string.trophy_overachiever_6, R.string.trophy_overachiever_6_desc),
    OVERACHIEVER_12(R.string.trophy_overachiever_12, R.string.trophy_overachiever_12_desc),
    OVERACHIEVER_24(R.string.trophy_overachiever_24, R.string.trophy_overachiever_24_desc);

    /**
     * Each constant gets its own Pair object, yet every Pair holds the same two drawables, so
     * changing an icon here changes it for every trophy.
     */
    public final Pair<Integer, Integer> iconPair = new Pair<>(R.drawable.ic_trophy_locked, R.drawable.ic_trophy_unlocked);
    public final int title;
    public final int description;

    /**
     * Takes string resource ids with the title first and the description second; swapping them
     * would show the description as the heading.
     */
    TrophyItem(int title, int description) {
        this.title = title;
        this.description = description;
    }
}
