/*
 * Walks every trophy in declaration order and keeps those that are unlocked but not yet marked
 * shown.
 */
package trophies;

import com.zalnotec.dailyyoga.yogaworkout.App;

import java.util.ArrayList;
import java.util.List;

import settings.AppSettings;
import trophy.TrophyItem;

/**
 * The trophies earned that no pop-up has shown yet.
 */
public final class TrophyList {

    private TrophyList() {
    }

    /**
     * Returns a fresh list on each call; an empty list means nothing is waiting, and nothing is
     * marked shown here.
     */
    public static List<TrophyItem> load() {
        AppSettings settings = AppSettings.getInstance(App.context);
        List<TrophyItem> earned = new ArrayList<>();
        for (TrophyItem item : TrophyItem.values()) {
            if (settings.isUnlocked(item) && !settings.isShown(item)) {
                earned.add(item);
            }
        }
        return earned;
    }
}
