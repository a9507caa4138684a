package ac;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stands for Firebase Messaging's ServiceStarter under its shrunk name: a = instance, field a =
 * the resolved service class name, d = the queued intents, c = hasWakeLockPermission.
 */
public final class d0_2 {
    private static d0_2 instance;

    public String a;
    public final Queue<Intent> d = new ArrayDeque<>();

    public static synchronized d0_2 a() {
        if (instance == null) {
            instance = new d0_2();
        }
        return instance;
    }

    public boolean c(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }
}
