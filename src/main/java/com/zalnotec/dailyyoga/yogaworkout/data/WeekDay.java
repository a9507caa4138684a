/*
 * Maps the seven weekdays to their short English labels and Calendar day constants, with lookups
 * from a Calendar day value.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import java.util.Calendar;

public enum WeekDay{

        MON ("Mon",Calendar.MONDAY),
        TUE ("Tue", Calendar.TUESDAY) ,
        WED ("Wed", Calendar.WEDNESDAY),
        THU ("Thu", Calendar.THURSDAY),
        FIR ("Fri", Calendar.FRIDAY),
        SAT ("Sat", Calendar.SATURDAY),
        SUN ("Sun", Calendar.SUNDAY);

    public int calendarDay;
    public String label;

    private WeekDay(String label, int calendarDay) {
        this.label = label;
        this.calendarDay = calendarDay;
    }



    /**
     * Linear search over values(); an unmatched value gives "" rather than an error.
     */
    public static String getLabel(int calendarDay) {
        for (int i = 0; i < WeekDay.values().length; i++) {
            WeekDay weekDay = WeekDay.values()[i];
            if (weekDay.calendarDay == calendarDay) {
                return weekDay.label;
            }
        }
        return "";
    }

    /**
     * Returns null for a value that no constant has, so callers must check the result.
     */
    public static WeekDay fromCalendarDay(int calendarDay) {
        for (int i = 0; i < WeekDay.values().length; i++) {
            WeekDay weekDay = WeekDay.values()[i];
            if (weekDay.calendarDay == calendarDay) {
                return weekDay;
            }
        }
        return null;

    }


}
