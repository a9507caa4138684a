/*
 * Formats calendars and second counts with Locale.US, so digits and separators are the same in
 * every locale.
 */
package util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import settings.AppSettings;

/**
 * Dates as stored in the records ("dd/MM/yyyy") and timer labels ("mm:ss").
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
    }

    public static String currentDateString() {
        return formatDate(Calendar.getInstance());
    }

    public static String formatTwoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * A duration in seconds as "mm:ss".
     */
    public static String formatDuration(long seconds) {
        // For example, 125 seconds give "02:05", and 6000 seconds give "100:00" because %02d only
        // pads and never cuts.
        return formatTwoDigits(seconds / 60) + ":" + formatTwoDigits(seconds % 60);
    }

    /**
     * The seconds left of total after tick seconds, as "mm:ss" (never below 0).
     */
    public static String formatCountdown(long total, Long tick) {
        // tick is unboxed, so it must not be null; for example, total 30 and tick 35 give "00:00".
        return formatDuration(Math.max(0L, total - tick));
    }

    /**
     * The time of a routine of exerciseCount poses, as "mm:ss": each pose lasts the exercise time
     * set in the settings, plus the rest time when withRest is true.
     */
    public static String formatDuration(Context context, int exerciseCount, boolean withRest) {
        AppSettings settings = AppSettings.getInstance(context);
        long perPose = settings.getTimeExercise() + (withRest ? settings.getTimeRest() : 0);
        // For example, 10 poses with a 30 s exercise time and a 10 s rest give 10 × 40 = 400
        // seconds, shown as "06:40".
        return formatDuration(exerciseCount * perPose);
    }
}
