/*
 * Presenter side of the main screen: one trophy check per event.
 */
package mainscreen;

import events.CheckTrophiesEvent;

public interface MainPresenterContract {
    void checkTrophies(CheckTrophiesEvent event);
}
