/*
 * A lazily created singleton around the default shared preferences, built from the application
 * context so it never holds an activity.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences (e.g. "openAppCount").
 */
public final class PreferenceHelper {
    private static PreferenceHelper instance;

    public final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * synchronized so that two threads cannot both create an instance; later calls ignore their
     * context and return the first instance.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }
}
