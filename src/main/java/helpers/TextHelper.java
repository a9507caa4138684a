/*
 * Writes debug and warning lines to the platform log under one fixed tag.
 */
package helpers;

import android.util.Log;

/**
 * Stands for Crashlytics' Logger (tag "FirebaseCrashlytics").
 */
public final class TextHelper {
    public static final TextHelper INSTANCE = new TextHelper();

    public void logDebug(String text) {
        // Debug lines appear only when the tag is loggable at DEBUG level; warnings are always
        // written.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text, null);
        }
    }

    public void logWarning(String text) {
        Log.w("FirebaseCrashlytics", text, null);
    }
}
