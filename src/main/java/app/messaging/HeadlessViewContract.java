/*
 * Callbacks HeadlessPresenter makes on the home tab: turning loading on and off, the loaded data,
 * and where a tap leads.
 */
package app.messaging;

import base.ViewContract;
import model.Category;
import model.HomeData;

/**
 * The home tab as its presenter drives it.
 */
public interface HeadlessViewContract extends ViewContract {
    /** Opens a workout. */
    void openWorkout(Category category);

    /** Hides the loading view. */
    void hideLoading();

    /** Shows the home data. */
    void showHomeData(HomeData data);

    /** A locked workout: offers premium, and with promotion a video that opens it. */
    void showLockedWorkout(Category category, boolean promotion);

    /**
     * Called by start() before the load; hideLoading follows whether the load succeeds or fails.
     */
    void showLoading();

    /** Opens the premium screen. */
    void openPremium();
}
