/*
 * Turns a tap on a month grid cell into a selection toggle on the pager adapter, then redraws the
 * grid.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.calendar.ui.CalendarDayAdapter;
import app.calendar.ui.CalendarPagerAdapter;
import calendar.CalendarConfig;
import calendar.CalendarDay;

/**
 * Stands for the calendar library's day click listener: a tap on a day of the shown month toggles
 * its selection when the calendar allows selecting.
 */
public final class DayClickListener implements AdapterView.OnItemClickListener {
    public final CalendarPagerAdapter adapter;
    public final CalendarConfig config;
    public final int month;

    public DayClickListener(CalendarPagerAdapter adapter, CalendarConfig config, int month) {
        this.adapter = adapter;
        this.config = config;
        // A negative month becomes December, so for example -1 matches days whose Calendar.MONTH
        // is 11.
        this.month = month >= 0 ? month : Calendar.DECEMBER;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Calendar day = new GregorianCalendar();
        // Each grid item must be a Date; it is read in the default time zone.
        day.setTime((Date) parent.getItemAtPosition(position));
        // A tap does nothing if the cell belongs to a neighbouring month, if the day is disabled,
        // or if the calendar type is NONE.
        if (config.calendarType != CalendarDayAdapter.NONE && day.get(Calendar.MONTH) == month && !config.disabledDays.contains(day)) {
            adapter.toggleSelection(new CalendarDay(view, day));
            adapter.notifyDataSetChanged();
        }
    }
}
