/*
 * Builds log tags with a fixed prefix and a length cap.
 */
package logging;

/**
 * Stands for WorkManager's Logger tag helper.
 */
public final class Logger {
    private Logger() {
    }

    /** WorkManager's tags start with "WM-" and are cut to the 23 characters a log tag may have. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        // For example, ConstraintTrackingWorker becomes WM-ConstraintTrackingWo.
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
