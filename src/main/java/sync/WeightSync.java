/*
 * Sends a weight to Google Fit only when every check passes; otherwise it returns without doing
 * anything.
 */
package sync;

import android.content.Context;

import googlefit.GoogleFitHelper;

import settings.AppSettings;

/**
 * Pushes a body weight (kg) to Google Fit when the user turned the Fit sync on and an account is
 * signed in.
 */
public final class WeightSync {
    private WeightSync() {
    }

    /**
     * changed: the weight differs from the one stored before; an unchanged weight is not sent.
     */
    public static void update(Context context, float kg, boolean changed) {
        // One failing check is enough to stop the send. For example, changed true with sync on but
        // kg 0 returns at once, because a weight of 0 or less is never sent.
        if (!changed || !AppSettings.getInstance(context).isGoogleFitSyncEnabled() || kg <= 0f) {
            return;
        }
        GoogleFitHelper.syncWeight(context, kg, false);
    }
}
