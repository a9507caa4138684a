/*
 * Both fields are public and mutable. image is an untyped Object, so readers must check its type
 * before use.
 */
package events;

import java.util.Calendar;

/**
 * Stands for the calendar library's event day: a date and its icon (a Drawable or a drawable id).
 */
public class DayEvent {
    public Calendar calendar;
    public Object image;

    public DayEvent(Calendar calendar, Object image) {
        this.calendar = calendar;
        this.image = image;
    }
}
