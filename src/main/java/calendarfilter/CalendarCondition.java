/*
 * Matches a value, which must be a CalendarDay, whose calendar equals the stored day;
 * Calendar.equals compares exact instants, so a different time of day does not match.
 */
package calendarfilter;

import java.util.Calendar;

import calendar.CalendarDay;
import conditions.Condition;

/**
 * Stands for the calendar library's lambda that matches a selected day against one date.
 */
public final class CalendarCondition implements Condition {
    public final Calendar day;

    public CalendarCondition(Calendar day) {
        this.day = day;
    }

    @Override
    public boolean test(Object value) {
        return ((CalendarDay) value).calendar.equals(day);
    }
}
