/*
 * Checks whether a day appears among the config's event days, comparing by Calendar equality.
 */
package calendar;

import events.EventDay;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class DayMarkerUtils {

    // True when one of the marked days equals the day
    public static boolean isDayMarked(Calendar day, CalendarConfig config) {
        List<EventDay> markedDays = config.eventDays;
        if (markedDays == null && !config.eventsEnabled) {
            return false;
        }
        Iterator<EventDay> days = markedDays.iterator();
        while (days.hasNext()) {
            // Returns at the first match; an empty list gives false.
            if (days.next().calendar.equals(day)) return true;
        }
        return false;
    }
}
