/*
 * Pairs a Calendar date with an optional View, and decides equality by the date alone, so a
 * CalendarDay can be matched against another CalendarDay or against a bare Calendar.
 */
package calendar;

import android.view.View;

import java.util.Calendar;

public class CalendarDay{
    public Calendar calendar;
    public View view;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CalendarDay){
            return this.calendar.equals(((CalendarDay) obj).calendar);
        } else if (obj instanceof Calendar){
            return this.calendar.equals(obj);
        }
        return super.equals(obj);
    }

    public CalendarDay(View view,Calendar calendar){
        this.view = view;
        this.calendar = calendar;
    }

    /**
     * The view stays null with this constructor; only the calendar takes part in equals.
     */
    public CalendarDay(Calendar calendar){
        this.calendar = calendar;
    }

}
