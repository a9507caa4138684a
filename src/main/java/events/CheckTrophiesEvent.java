/*
 * Carries the trophies just earned. A null list becomes an empty one, so handlers can loop over it
 * without a null check.
 */
package events;

import java.util.ArrayList;
import java.util.List;

import trophy.TrophyItem;

/**
 * Asks the main screen to check trophies: those the user has just earned.
 */
public class CheckTrophiesEvent {
    public final List<TrophyItem> trophies;

    public CheckTrophiesEvent(List<TrophyItem> trophies) {
        this.trophies = trophies == null ? new ArrayList<>() : trophies;
    }
}
