package ac;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stands for Firebase Messaging's WakeLockHolder.startWakefulService under its shrunk name (c).
 */
public final class l0_2 {
    private l0_2() {
    }

    public static ComponentName c(Context context, Intent intent) {
        synchronized (m_2.b) {
            return context.startService(intent);
        }
    }
}
