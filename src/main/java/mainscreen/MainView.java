/*
 * View side of the main screen: shows a list of newly unlocked trophies.
 */
package mainscreen;

import java.util.ArrayList;

import base.ViewContract;
import trophy.TrophyItem;

public interface MainView extends ViewContract {
    void showTrophies(ArrayList<TrophyItem> trophies);
}
