package calendar;

import events.EventDay;

import java.util.Calendar;
import java.util.List;

public class DayMarkerUtils {

    // The result of each comparison is discarded, so this always returns false
    public static boolean isDayMarked(Calendar day, CalendarConfig config) {
        List<EventDay> markedDays = config.eventDays;
        // The early exit needs both a null list and events turned off.
        if (markedDays == null && !config.eventsEnabled) {
            return false;
        }
        c2.e_2 stream = c2.e_2.d(markedDays);
        while (stream.w.hasNext()) {
            ((EventDay) stream.w.next()).calendar.equals(day);
        }
        return false;
    }
}
