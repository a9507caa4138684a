/*
 * Renders one day cell of a month grid from a list of dates. The pager creates one adapter per
 * page and passes the page's month, so cells outside that month or outside the configured minimum
 * and maximum dates render as unselectable. For each cell, getView shows an icon from the first
 * event on that date, dimmed when the day is unselectable or disabled. It then styles the label as
 * unselectable, selected, disabled or normal, checked in that order.
 */
package app.calendar.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import calendar.CalendarConfig;
import calendar.CalendarDay;
import calendar.CalendarDayStyler;
import calendar.CalendarUtils;
import calendar.DayMarkerUtils;
import calendarfilter.CalendarCondition;
import androidx.core.content.ContextCompat;
import events.DayEvent;
import filtering.FilteringIterator;
import sequence.Maybe;

public class CalendarDayAdapter extends ArrayAdapter<Date> {

    // region VARIABLES

    public static final int NONE = 0;

    /**
     * Zero-based Calendar month this page shows, used by isSelectable to reject the leading and
     * trailing days of the 42-cell grid.
     */
    public int month;
    public CalendarPagerAdapter parent;
    public LayoutInflater inflater;
    public CalendarConfig settings;
    /**
     * Current date, taken once when the adapter is built and passed to styleDay as the reference
     * date; getView's local variable of the same name is the cell's date instead.
     */
    public Calendar today = CalendarUtils.today();

    // endregion

    // region CONSTRUCTORS

    /**
     * Constructs the adapter
     *
     * @param context The context where it is running
     * @param objects The days that will be rendered
     * @param month   The month that will be rendered
     */
    public CalendarDayAdapter(CalendarPagerAdapter parentAdapter, Context context,
                              CalendarConfig config, ArrayList<Date> objects, int month) {
        super(context, config.itemLayoutResource, objects);

        parent = parentAdapter;
        settings = config;
        // The pager passes the month of the day after the grid minus one, so a grid ending in
        // January arrives as -1 and is mapped here to December (11).
        this.month = month >= 0 ? month : Calendar.DECEMBER;
        inflater = LayoutInflater.from(context);
    }

    // endregion

    // region PRIVATE METHODS

    public final boolean isSelectable(Calendar day) {
        // Verify the month
        if (day.get(Calendar.MONTH) != month) {
            // Leading or trailing days from neighbouring months never count as selectable.
            return false;
        }

        // Verify min date
        Calendar minDate = settings.minimumDate;
        if (minDate != null && day.before(minDate)) {
            return false;
        }

        // Verify max date
        Calendar maxDate = settings.maximumDate;
        // before and after are strict, so a day equal to either bound is still selectable.
        return !(maxDate != null && day.after(maxDate));
    }

    // endregion

    // region EVENT LISTENERS

    @Override
    public View getView(final int position, View dayView, ViewGroup parent) {
        // Must have a layout
        if (dayView == null) {
            // Reuses the recycled cell when the grid supplies one and inflates only otherwise.
            dayView = inflater.inflate(settings.itemLayoutResource, parent, false);
        }

        // Find controls
        TextView dayLabel = dayView.findViewById(R.id.dayLabel);
        // The layout may lack an icon view, so dayIcon is checked for null below.
        ImageView dayIcon = dayView.findViewById(R.id.dayIcon);

        // Get day
        Calendar today = new GregorianCalendar();
        // The cell's date as a Calendar; it shadows the today field for the rest of the method.
        today.setTime(getItem(position));

        // Style the day icon
        if (dayIcon != null){
            // A reused cell drops the icon and dimming of the day it showed before.
            dayIcon.setImageDrawable(null);
            dayIcon.setAlpha(1f);
            // With no event list or events turned off, the icon view is hidden instead of cleared.
            if (settings.eventDays != null && settings.eventsEnabled) {
                // First event that falls on this day
                FilteringIterator events = new FilteringIterator<>(
                        settings.eventDays.iterator(), new DelegatingCallback(today, 0));
                Maybe first;
                if (events.hasNext()) {
                    first = new Maybe<>(events.next());
                } else {
                    // An empty result leaves value null, so the check below skips icon and
                    // dimming.
                    first = Maybe.EMPTY;
                }
                if (first.value != null) {
                    Object icon = ((DayEvent) first.value).image;
                    if (icon != null) {
                        Drawable drawable = null;
                        // An event image may be a Drawable or an Integer resource id; any other
                        // type leaves the icon empty.
                        if (icon instanceof Drawable) {
                            drawable = (Drawable) icon;
                        } else if (icon instanceof Integer) {
                            drawable = ContextCompat.getDrawable(dayIcon.getContext(), (int) icon);
                        }
                        if (drawable != null) {
                            dayIcon.setImageDrawable(drawable);
                        }
                    }

                    if (!isSelectable(today) || settings.disabledDays.contains(today)){
                        // Fades the event icon for days outside the month or range, or in the
                        // disabled list.
                        dayIcon.setAlpha(0.12f);
                    }
                }
            } else {
                dayIcon.setVisibility(View.GONE);
            }
        }
        // Style the day label
        if (!isSelectable(today)) {
            // A configured color of 0 equals NONE and counts as unset, falling back to the color
            // resource.
            int nextMonthColor = settings.otherMonthDayColor != NONE ?
                    settings.otherMonthDayColor : ContextCompat.getColor(settings.context, R.color.nextMonthDayColor);
            CalendarDayStyler.applyStyle(dayLabel, nextMonthColor, Typeface.NORMAL, R.drawable.background_transparent);
        } else if (settings.calendarType != NONE && today.get(Calendar.MONTH) == month &&
                this.parent.settings.selectedDays.contains(new CalendarDay(today))) {
            // Attach the label to the matching selected day
            FilteringIterator selected = new FilteringIterator<>(
                    this.parent.settings.selectedDays.iterator(), new CalendarCondition(today));
            // The selected list lives in the pager's settings, so the matching CalendarDay is
            // looked up there.
            Maybe match;
            if (selected.hasNext()) {
                match = new Maybe<>(selected.next());
            } else {
                match = Maybe.EMPTY;
            }
            // Storing the label on the selected day lets later code restyle this exact cell
            // without searching the grid.
            if (match.value != null) {
                ((CalendarDay) match.value).view = dayLabel;
            }
            CalendarDayStyler.styleSelectedDay(dayLabel, settings);
        } else if (settings.disabledDays.contains(today)) {
            // Disabled days reuse the other-month color resource when no disabled color is
            // configured.
            int disabledColor = settings.disabledDayColor != NONE ?
                    settings.disabledDayColor : ContextCompat.getColor(settings.context, R.color.nextMonthDayColor);
            CalendarDayStyler.applyStyle(dayLabel, disabledColor, Typeface.NORMAL, R.drawable.background_transparent);
        } else {
            DayMarkerUtils.isDayMarked(today, settings);
            // Normal days are styled against the reference date held in the today field, not
            // against the cell date alone.
            CalendarDayStyler.styleDay(today, this.today, dayLabel, settings);
        }

        // Display the day
        dayLabel.setText(String.valueOf(today.get(Calendar.DAY_OF_MONTH)));

        return dayView;
    }

    // endregion
}
