/*
 * A Room entity for an alarm with a time of day, an enabled flag, a deletable flag, a title and a
 * repeat list stored as comma-separated day numbers. getRepeatFormat and getRepeatAsDay parse that
 * list into labels or WeekDay values, and the WeekDay values are sorted through
 * ItemComparator.BY_DAY, which calls back into compareByDay here.
 */
package model;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zalnotec.dailyyoga.yogaworkout.data.WeekDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Entity
public class Alarm {
    private int hour;
    @PrimaryKey(autoGenerate = true)
    private int id;
    private boolean enable;
    private boolean enableDelete;
    private int minutes;
    /**
     * Each comma-separated part goes straight to Integer.parseInt, so a part with spaces or
     * letters throws NumberFormatException.
     */
    private String repeats;
    private String title;

    public Alarm() {
    }

    @Ignore
    public Alarm(int id, int hour, int minutes, String repeats, boolean enable, boolean enableDelete) {
        this.id = id;
        this.hour = hour;
        this.minutes = minutes;
        this.repeats = repeats;
        this.enable = enable;
        this.enableDelete = enableDelete;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return this.minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getRepeats() {
        return this.repeats;
    }

    public void setRepeats(String repeats) {
        this.repeats = repeats;
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Joins labels with a comma and a space: "2,4" gives the label for 2, then ", ", then the
     * label for 4. A null or empty repeats yields an empty string.
     */
    public String getRepeatFormat() {
        StringBuilder format = new StringBuilder();
        if (!TextUtils.isEmpty(this.repeats)) {
            if (this.repeats.contains(",")) {
                String[] days = this.repeats.split(",");
                for (int i = 0; i < days.length; i++) {
                    format.append(WeekDay.getLabel(Integer.parseInt(days[i])));
                    if (i != days.length - 1) {
                        format.append(", ");
                    }
                }
            } else {
                // A single day has no comma and is parsed whole.
                format.append(WeekDay.getLabel(Integer.parseInt(this.repeats)));
            }
        }
        return format.toString();
    }

    public List<WeekDay> getRepeatAsDay() {
        List<WeekDay> values = new ArrayList<>();
        if (!TextUtils.isEmpty(this.repeats)) {
            if (this.repeats.contains(",")) {
                String[] days = this.repeats.split(",");
                for (String day : days) {
                    WeekDay weekDay = WeekDay.fromCalendarDay(Integer.parseInt(day));
                    // Day numbers with no matching WeekDay are dropped rather than added as null.
                    if (weekDay != null) {
                        values.add(weekDay);
                    }
                }
            } else {
                WeekDay weekDay = WeekDay.fromCalendarDay(Integer.parseInt(this.repeats));
                if (weekDay != null) {
                    values.add(weekDay);
                }
            }
        }
        // Sorts ascending by calendarDay, so the result does not depend on the order stored in
        // repeats.
        Collections.sort(values, ItemComparator.BY_DAY);
        return values;
    }

    public boolean isEnableDelete() {
        return this.enableDelete;
    }

    public void setEnableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
    }

    public static Alarm createNewItem() {
        // A new alarm at 8:00 that repeats on day numbers 1 through 7 and is enabled and
        // deletable. Its id of 0 is left for Room to replace on insert.
        return new Alarm(0, 8, 0, "1,2,3,4,5,6,7", true, true);
    }

    public static int compareByDay(WeekDay day1, WeekDay day2) {
        return Integer.compare(day1.calendarDay, day2.calendarDay);
    }
}
