package app.messaging;

import base.ViewContract;
import model.Category;
import model.HomeData;

/**
 * The home tab as its presenter drives it.
 */
public interface HeadlessViewContract extends ViewContract {
    /** Opens a workout. */
    void showInAppMessage(Category category);

    /** Hides the loading view. */
    void dismissMessage();

    /** Shows the home data. */
    void showFetchError(HomeData data);

    /** A locked workout: offers premium, and with promotion a video that opens it. */
    void showLockedMessage(Category category, boolean promotion);

    void showLoading();

    /** Opens the premium screen. */
    void onNoMessage();
}
