/*
 * Runs as a Callable. It reads the current streak and the repository's totals once, then tests
 * each trophy's threshold against them and against the finished workout's figures, unlocking each
 * newly met trophy through AppSettings. The returned list holds only the trophies unlocked by this
 * call, in check order, so a second call with the same figures returns an empty list. Its work
 * reads preferences and the repository, so the caller decides which thread it runs on.
 */
package trophies;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import settings.AppSettings;
import trophy.TrophyItem;

/**
 * After a finished workout (count poses, seconds long): unlocks the trophies now earned (first
 * workout, days in a row, hours in total, workouts, poses and days in total, minutes and poses in
 * this workout) and returns the new ones.
 */
public final class TrophyUpdateTask implements Callable<List<TrophyItem>> {
    public final int count;
    public final long seconds;

    public TrophyUpdateTask(int count, long seconds) {
        this.count = count;
        this.seconds = seconds;
    }

    @Override
    public List<TrophyItem> call() {
        AppSettings settings = AppSettings.getInstance(App.context);
        AppRepository repo = App.repository;
        // The streak is kept in preferences under key "self"; a missing key counts as 0, which
        // meets none of the discipline thresholds.
        int streak = settings.prefs.getInt("self", 0);
        // Every total is read before any check, so unlocking a trophy here cannot change a later
        // threshold test.
        int hours = repo.getTotalWorkoutHours();
        int workouts = repo.getTotalWorkouts();
        int poses = repo.getTotalPoses();
        int days = repo.getTotalDays();
        List<TrophyItem> earned = new ArrayList<>();
        check(settings, earned, TrophyItem.DAY_ONE, count > 0);
        // Several thresholds can pass together: a streak of 14 unlocks both DISCIPLINE_7 and
        // DISCIPLINE_14 if neither was unlocked before.
        check(settings, earned, TrophyItem.DISCIPLINE_7, streak >= 7);
        check(settings, earned, TrophyItem.DISCIPLINE_14, streak >= 14);
        check(settings, earned, TrophyItem.DISCIPLINE_30, streak >= 30);
        check(settings, earned, TrophyItem.TIME_1, hours >= 1);
        check(settings, earned, TrophyItem.TIME_12, hours >= 12);
        check(settings, earned, TrophyItem.TIME_24, hours >= 24);
        check(settings, earned, TrophyItem.POWER_WILL, workouts >= 25);
        check(settings, earned, TrophyItem.POWER_WILL_50, workouts >= 50);
        check(settings, earned, TrophyItem.POWER_WILL_100, workouts >= 100);
        check(settings, earned, TrophyItem.STEP_BY_STEP_10, poses >= 10);
        check(settings, earned, TrophyItem.STEP_BY_STEP_50, poses >= 50);
        check(settings, earned, TrophyItem.STEP_BY_STEP_100, poses >= 100);
        // Workout length is compared in seconds: 15 * 60 = 900, so a 14:59 workout (899 seconds)
        // misses HEROIC_WORK_15.
        check(settings, earned, TrophyItem.HEROIC_WORK_15, seconds >= 15 * 60);
        check(settings, earned, TrophyItem.HEROIC_WORK_20, seconds >= 20 * 60);
        check(settings, earned, TrophyItem.HEROIC_WORK_25, seconds >= 25 * 60);
        check(settings, earned, TrophyItem.MOVING_FORWARD, days >= 5);
        check(settings, earned, TrophyItem.MOVING_FORWARD_10, days >= 10);
        check(settings, earned, TrophyItem.MOVING_FORWARD_15, days >= 15);
        check(settings, earned, TrophyItem.OVERACHIEVER, count >= 3);
        check(settings, earned, TrophyItem.OVERACHIEVER_6, count >= 6);
        check(settings, earned, TrophyItem.OVERACHIEVER_12, count >= 12);
        check(settings, earned, TrophyItem.OVERACHIEVER_24, count >= 24);
        return earned;
    }

    /**
     * Unlocks and records item only when it is achieved and not already unlocked, so a trophy is
     * never returned twice.
     */
    private static void check(AppSettings settings, List<TrophyItem> earned, TrophyItem item, boolean achieved) {
        if (achieved && !settings.isUnlocked(item)) {
            settings.unlock(item);
            earned.add(item);
        }
    }
}
