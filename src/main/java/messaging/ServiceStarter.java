/*
 * A process-wide singleton that holds a service class name and a queue of pending intents, and
 * checks whether the app has the WAKE_LOCK permission.
 */
package messaging;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stands for Firebase Messaging's ServiceStarter: the resolved service class name and the queued
 * intents that CategoryLoader's messaging branch reads.
 */
public final class ServiceStarter {
    private static ServiceStarter instance;

    public String serviceClassName;
    /**
     * ArrayDeque rejects null elements, so a null intent cannot be queued.
     */
    public final Queue<Intent> queuedIntents = new ArrayDeque<>();

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    public boolean hasWakeLockPermission(Context context) {
        // True when either the calling process or this app holds WAKE_LOCK.
        return context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }
}
