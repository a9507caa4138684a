/*
 * Checks an event's trophies against the unlock state kept in the base presenter's settings. It
 * records the ones not yet unlocked and passes only those to the view, in the event's order.
 */
package mainscreen;

import android.content.Context;

import java.util.ArrayList;

import base.AbstractPresenter;
import events.CheckTrophiesEvent;
import trophy.TrophyItem;

/**
 * Presenter of the main screen: of the trophies an event reports, unlocks those not unlocked yet
 * and has the view show them.
 */
public class MainPresenter extends AbstractPresenter<MainView> implements MainPresenterContract {
    public MainPresenter(Context context, MainView view) {
        super(context, view);
    }

    @Override
    public void checkTrophies(CheckTrophiesEvent event) {
        ArrayList<TrophyItem> unlocked = new ArrayList<>();
        for (TrophyItem item : event.trophies) {
            if (!settings.isUnlocked(item)) {
                settings.unlock(item);
                unlocked.add(item);
            }
        }
        // If every trophy in the event is already unlocked, or the event has none, the view is not
        // called.
        if (!unlocked.isEmpty()) {
            view.showTrophies(unlocked);
        }
    }
}
