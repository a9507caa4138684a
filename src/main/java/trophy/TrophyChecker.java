package trophy;

import com.zalnotec.dailyyoga.yogaworkout.App;

import settings.AppSettings;

/**
 * Whether a trophy has been earned, as stored in the settings.
 */
public final class TrophyChecker {

    private TrophyChecker() {
    }

    public static boolean isAchieved(TrophyItem item) {
        return AppSettings.getInstance(App.context).isUnlocked(item);
    }
}
