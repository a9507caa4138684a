package calendar;

import events.EventDay;

import java.util.Calendar;
import java.util.List;

public class DayMarkerUtils {

    // True when one of the marked days equals the day
    public static boolean isDayMarked(Calendar day, CalendarConfig config) {
        List<EventDay> markedDays = config.eventDays;
        // The early exit needs both a null list and events turned off.
        if (markedDays == null && !config.eventsEnabled) {
            return false;
        }
        c2.e_2 stream = c2.e_2.d(markedDays);
        while (stream.w.hasNext()) {
            if (((EventDay) stream.w.next()).calendar.equals(day)) return true;
        }
        return false;
    }
}
