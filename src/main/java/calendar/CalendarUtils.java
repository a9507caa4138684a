/*
 * Static date helper; today() takes the current local time and zeroes hour, minute, second and
 * millisecond, so every call on one day gives the same instant.
 */
package calendar;

import java.util.Calendar;

/**
 * Stands for the calendar library's date helper.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Today at midnight. */
    public static Calendar today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
