// Stand-in for applandeo material-calendar-view's EventDay (not served here): a day and the drawable
// the CalendarView shows on it.
package com.applandeo.materialcalendarview;

import androidx.annotation.DrawableRes;

import java.util.Calendar;

public class EventDay {

    private final Calendar day;
    final int imageResource;

    public EventDay(Calendar day, @DrawableRes int imageResource) {
        this.day = day;
        this.imageResource = imageResource;
    }

    public Calendar getCalendar() {
        return day;
    }
}
