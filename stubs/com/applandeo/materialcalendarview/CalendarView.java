// Stand-in for applandeo material-calendar-view's CalendarView (not served here): one month as a grid
// of days, each EventDay's drawable shown on its day, and buttons to the previous and next month that
// tell the page-change listeners.
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarView extends LinearLayout {

    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final MonthGrid grid;
    private List<EventDay> events = new ArrayList<>();
    private OnCalendarPageChangeListener forwardListener;
    private OnCalendarPageChangeListener previousListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> turn(-1, previousListener));
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> turn(1, forwardListener));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        header.addView(next);
        addView(header);
        grid = new MonthGrid(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    /**
     * Only the two header buttons call this, so the month changes only by tapping; the library's
     * CalendarView also pages by swiping and tells the same listeners.
     */
    private void turn(int months, OnCalendarPageChangeListener listener) {
        month.add(Calendar.MONTH, months);
        showMonth();
        if (listener != null) {
            listener.onChange();
        }
    }

    private void showMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        grid.invalidate();
    }

    public void setEvents(List<EventDay> events) {
        this.events = events;
        grid.invalidate();
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        forwardListener = listener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        previousListener = listener;
    }

    /** Seven columns, a row of weekday initials, then the weeks of the month. */
    private class MonthGrid extends View {
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthGrid(Context context) {
            super(context);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec);
            // a weekday row and up to six weeks: seven rows of square cells
            setMeasuredDimension(width, width);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            Calendar day = (Calendar) month.clone();
            int firstColumn = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
            Calendar weekday = (Calendar) day.clone();
            text.setColor(Color.GRAY);
            for (int c = 0; c < 7; c++) {
                weekday.set(Calendar.DAY_OF_WEEK, (day.getFirstDayOfWeek() + c - 1) % 7 + 1);
                String name = new SimpleDateFormat("EEE", Locale.getDefault()).format(weekday.getTime());
                canvas.drawText(name.substring(0, 1), cell * (c + 0.5f), cell * 0.6f, text);
            }
            text.setColor(Color.BLACK);
            int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                int slot = firstColumn + d - 1;
                float left = cell * (slot % 7);
                float top = cell * (slot / 7 + 1);
                canvas.drawText(String.valueOf(d), left + cell / 2, top + cell * 0.45f, text);
                for (EventDay event : events) {
                    Calendar at = event.getCalendar();
                    if (at.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                            && at.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                        Drawable icon = ContextCompat.getDrawable(getContext(), event.imageResource);
                        if (icon != null) {
                            icon.setBounds((int) (left + cell * 0.35f), (int) (top + cell * 0.55f),
                                    (int) (left + cell * 0.65f), (int) (top + cell * 0.85f));
                            icon.draw(canvas);
                        }
                    }
                }
            }
        }
    }
}
