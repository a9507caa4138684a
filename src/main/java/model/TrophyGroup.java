/*
 * Immutable row model: a title, its TrophyItem list and a list of Integer ordinals, all kept by
 * reference as given.
 */
package model;

import java.util.List;

import trophy.TrophyItem;

/**
 * A row of the achievements list: trophies of one kind, titled after the first, and the ordinals
 * of those already unlocked.
 */
public class TrophyGroup {
    private final String title;
    private final List<TrophyItem> items;
    /**
     * Membership here is tested by Integer ordinal, not by the TrophyItem itself.
     */
    private final List<Integer> unlocked;

    public TrophyGroup(String title, List<TrophyItem> items, List<Integer> unlocked) {
        this.title = title;
        this.items = items;
        this.unlocked = unlocked;
    }

    public String getTitle() {
        return this.title;
    }

    public List<TrophyItem> getItems() {
        return this.items;
    }

    public List<Integer> getUnlocked() {
        return this.unlocked;
    }
}
