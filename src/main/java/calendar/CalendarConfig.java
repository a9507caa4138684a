/*
 * Plain settings holder whose public fields the month pages read directly; nothing here validates
 * them. The date lists start empty rather than null, so readers can iterate without checks.
 * firstPageDate defaults to today at midnight, taken when the object is built, while minimumDate
 * and maximumDate stay null until set.
 */
package calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import events.EventDay;

/**
 * Stands for the calendar library's properties object: the settings the month pages read.
 */
public class CalendarConfig {
    public Context context;
    public int calendarType;
    public int itemLayoutResource;
    public Calendar firstPageDate = CalendarUtils.today();
    public Calendar minimumDate;
    public Calendar maximumDate;
    public boolean eventsEnabled;
    public List<EventDay> eventDays = new ArrayList<>();
    public List<Calendar> disabledDays = new ArrayList<>();
    public List<Calendar> inactiveDays = new ArrayList<>();
    public List<CalendarDay> selectedDays = new ArrayList<>();
    public int todayLabelColor;
    public int dayLabelColor;
    public int otherMonthDayColor;
    public int disabledDayColor;
    public int inactiveDayLabelColor;
    public int selectionColor;
    public int selectionLabelColor;
}
