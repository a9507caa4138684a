package trophy;

import com.zalnotec.dailyyoga.yogaworkout.App;

import settings.AppSettings;
import trophy.TrophyItem;

/**
 * Trophy state without a context at hand: whether a trophy is unlocked (kept by AppSettings).
 */
public final class TrophyHelper {
    private TrophyHelper() {
    }

    public static boolean isUnlocked(TrophyItem item) {
        return AppSettings.getInstance(App.context).isUnlocked(item);
    }
}
