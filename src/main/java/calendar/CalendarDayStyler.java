/*
 * Sets the text color, text weight and background of a calendar day label. Today gets bold text,
 * days listed in config.inactiveDays get a muted color, and all other days get the normal color.
 * When the matching config color is 0, each case falls back to a color resource. A selected day
 * gets a circle background tinted by multiply, and every path ends in applyStyle.
 */
package calendar;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.Calendar;

public class CalendarDayStyler {

    public static void styleDay(Calendar day, Calendar today, TextView textView, CalendarConfig config) {

        // Calendar.equals compares the exact instant and the calendar settings, so today and day
        // only match when all their time fields agree, not just their dates.
        if (today.equals(day)) {
            //Today is shown in bold
            int tvColor = config.todayLabelColor != 0 ? config.todayLabelColor :
                    ContextCompat.getColor(config.context, R.color.defaultColor);
            applyStyle(textView, tvColor, Typeface.BOLD, R.drawable.background_transparent);
        } else {
            DayMarkerUtils.isDayMarked(day, config);
            if (config.inactiveDays.contains(day)) {
                // A config color of 0 means unset, so the resource color is used instead.
                int tvColor = config.inactiveDayLabelColor != 0 ? config.inactiveDayLabelColor :
                        ContextCompat.getColor(config.context, R.color.nextMonthDayColor);
                applyStyle(textView, tvColor, Typeface.NORMAL, R.drawable.background_transparent);
            } else {
                int tvColor = config.dayLabelColor != 0 ? config.dayLabelColor :
                        ContextCompat.getColor(config.context, R.color.currentMonthDayColor);
                applyStyle(textView, tvColor, Typeface.NORMAL, R.drawable.background_transparent);
            }
        }
    }

    public static void styleSelectedDay(TextView textView, CalendarConfig config) {
        //Text color
        int tvColor = config.selectionLabelColor != 0 ? config.selectionLabelColor :
                ContextCompat.getColor(config.context, android.R.color.white);
        applyStyle(textView, tvColor, Typeface.NORMAL, R.drawable.background_color_circle_selector);

        //Background color
        int colorSelected = config.selectionColor != 0 ? config.selectionColor :
                ContextCompat.getColor(config.context, R.color.defaultColor);
        // The filter has to come after applyStyle, because setBackgroundResource there installs
        // the circle drawable whose color is then multiplied by colorSelected.
        textView.getBackground().setColorFilter(colorSelected, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * typefaceStyle takes Typeface style values, Typeface.NORMAL or Typeface.BOLD. A null view is ignored.
     */
    public static void applyStyle(TextView tv, int tvColor, int typefaceStyle, int resBg) {
        if (tv == null) return;
        tv.setTypeface(null, typefaceStyle);
        tv.setTextColor(tvColor);
        tv.setBackgroundResource(resBg);
    }

}
