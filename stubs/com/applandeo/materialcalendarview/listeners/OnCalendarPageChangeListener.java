// Stand-in for applandeo material-calendar-view's OnCalendarPageChangeListener (not served here):
// told when the calendar moves to another month.
package com.applandeo.materialcalendarview.listeners;

public interface OnCalendarPageChangeListener {
    void onChange();
}
