/*
 * Holds the CalendarConfig given at construction in a public field that callers read or replace.
 */
package calendarview;

import calendar.CalendarConfig;

/**
 * Stands for the calendar library's page adapter, as far as its properties are read.
 */
public class CalendarAdapter {
    public CalendarConfig properties;

    public CalendarAdapter(CalendarConfig properties) {
        this.properties = properties;
    }
}
