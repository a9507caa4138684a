/*
 * Holds several shared Consumer instances for reactive pipelines, each picked by kind. Kinds 0, 2,
 * 3 and 4 handle errors by ignoring or logging them. Kind 1 instead receives a list of trophies
 * and adds the day-one trophy when it is unlocked.
 */
package app.zenledor.headless;

import android.util.Log;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import trophy.TrophyHelper;
import trophy.TrophyItem;

/** Reactive pipeline callbacks, selected by kind. */
public final class HeadlessErrorHandler implements Consumer {
    public static final HeadlessErrorHandler DISCARD = new HeadlessErrorHandler(0);

    /**
     * Not an error handler: accept receives an ArrayList of TrophyItem.
     */
    public static final HeadlessErrorHandler COLLECT_DAY_ONE = new HeadlessErrorHandler(1);

    public static final HeadlessErrorHandler LOG_IMPRESSION_ERROR = new HeadlessErrorHandler(2);
    public static final HeadlessErrorHandler LOG_CACHE_ERROR = new HeadlessErrorHandler(3);
    public static final HeadlessErrorHandler LOG_FETCH_ERROR = new HeadlessErrorHandler(4);

    public final int kind;

    public HeadlessErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object throwable) {
        // Kind 0 drops its input, and kinds 2 to 4 only log.
        switch (kind) {
            case 0:
                return;
            case 1:
                // The list passed in is changed in place, and nothing is added when the trophy is
                // still locked.
                ArrayList<TrophyItem> trophies = (ArrayList<TrophyItem>) throwable;
                TrophyItem dayOne = TrophyItem.DAY_ONE;
                if (TrophyHelper.isUnlocked(dayOne)) {
                    trophies.add(dayOne);
                }
                return;
            case 2:
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            case 3:
                Log.w("FIAM.Headless", "Cache write error: " + ((Throwable) throwable).getMessage());
                return;
            // Kind 4 and any unlisted kind log the message as a fetch error.
            default:
                Log.w("FIAM.Headless", "Service fetch error: " + ((Throwable)throwable).getMessage());
        }
    }
}
