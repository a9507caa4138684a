package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.applandeo.materialcalendarview.extensions.CalendarGridView;
import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import calendar.CalendarConfig;
import calendar.CalendarDay;
import listeners.DayClickListener;
import ui.widget.ObservablePagerAdapter;

public class CalendarPagerAdapter extends ObservablePagerAdapter {

    // region VARIABLES

    public Context context;
    public CalendarConfig settings;

    public CalendarGridView gridView;

    public int monthIndex;


    // endregion

    // region CONSTRUCTORS

    /**
     * Constructs the adapter
     */
    public CalendarPagerAdapter(Context context, CalendarConfig calendarConfig) {
        this.context = context;
        settings = calendarConfig;
    }

    // endregion

    // region ADAPTER OVERRIDES

    // Fixed number of month pages
    @Override
    public int getCount() {
        // Fixed number of month pages; each position is a month offset from firstPageDate.
        return 2401;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's grid view is also its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Must have a layout
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // gridView and monthIndex are overwritten on every call, so they hold the most recently
        // built page.
        gridView = (CalendarGridView) inflater.inflate(R.layout.calendar_view_grid, null);

        // Get days
        ArrayList<Date> monthDays = new ArrayList<>();
        // Clone so that moving through the month does not shift the shared firstPageDate.
        Calendar monthCalendar = (Calendar)settings.firstPageDate.clone();

        monthCalendar.add(Calendar.MONTH, position);
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstDayOfMonth = monthCalendar.get(Calendar.DAY_OF_WEEK);
        // Example: week starting Monday (2) and the 1st on Thursday (5) steps back 3 days. The 1st
        // on Sunday (1) steps back 7 + 1 - 2 = 6 days.
        int firstDayOfWeek = monthCalendar.getFirstDayOfWeek();
        // Step back to the start of the week containing the 1st
        monthCalendar.add(Calendar.DAY_OF_MONTH,
                -((firstDayOfMonth >= firstDayOfWeek ? 0 : 7) + firstDayOfMonth - firstDayOfWeek));
        // 42 cells are six weeks, enough for any month with up to six leading days.
        while (monthDays.size() < 42) {
            monthDays.add(monthCalendar.getTime());
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The day after the grid falls in the next month
        monthIndex = monthCalendar.get(Calendar.MONTH) - 1;

        // The grid covers at most 36 days past the 1st, so the day after it is always in the next
        // month. minus one is -1 for January, which the day adapter maps to December.
        CalendarDayAdapter adapter = new CalendarDayAdapter(this, context, settings, monthDays, monthIndex);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new DayClickListener(this, settings, monthIndex));

        // Add to the container
        container.addView(gridView);

        return gridView;
    }

    /**
     * Function that toggles the selection of a day in the adapter
     *
     * @param calendarDay The selected day
     */
    public void toggleSelection(CalendarDay calendarDay) {
        // Toggling depends on CalendarDay equality to find the matching entry.
        if (!settings.selectedDays.contains(calendarDay)) {
            settings.selectedDays.add(calendarDay);
        } else {
            settings.selectedDays.remove(calendarDay);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }

    // Pages are always recreated
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    // endregion

}
