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
 * workout, days in a row, hours in total) and returns the new ones.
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
        int streak = settings.prefs.getInt("self", 0);
        int hours = ((AppRepository) App.repository).getTotalWorkoutHours();
        List<TrophyItem> earned = new ArrayList<>();
        check(settings, earned, TrophyItem.DAY_ONE, count > 0);
        check(settings, earned, TrophyItem.DISCIPLINE_7, streak >= 7);
        check(settings, earned, TrophyItem.DISCIPLINE_14, streak >= 14);
        check(settings, earned, TrophyItem.DISCIPLINE_30, streak >= 30);
        check(settings, earned, TrophyItem.TIME_1, hours >= 1);
        check(settings, earned, TrophyItem.TIME_12, hours >= 12);
        check(settings, earned, TrophyItem.TIME_24, hours >= 24);
        return earned;
    }

    private static void check(AppSettings settings, List<TrophyItem> earned, TrophyItem item, boolean achieved) {
        if (achieved && !settings.isUnlocked(item)) {
            settings.unlock(item);
            earned.add(item);
        }
    }
}
