/*
 * The calls the home tab and its tap handler make on the home presenter.
 */
package app.messaging;

import model.ListItem;

public interface HeadlessPresenterContract {
    /** Loads the home data and shows it. */
    void start();

    /** A tapped tile or slide (null: the premium slide). */
    void onItemClick(ListItem item);
}
