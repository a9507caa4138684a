/*
 * Adds nothing to DayEvent; it only forwards both arguments to it.
 */
package events;

import java.util.Calendar;

/**
 * The calendar library's event day under the name the marker helper uses; see DayEvent.
 */
public class EventDay extends DayEvent {
    public EventDay(Calendar calendar, Object image) {
        super(calendar, image);
    }
}
