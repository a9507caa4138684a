/*
 * Starts a service while holding the static LOCK, so these starts never overlap with other code
 * that synchronizes on it. The call returns null when no matching service exists.
 */
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stands for Firebase Messaging's WakeLockHolder: starts the service under the shared lock.
 */
public final class WakeLockHolder {
    public static final Object LOCK = new Object();

    private WakeLockHolder() {
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (LOCK) {
            return context.startService(intent);
        }
    }
}
