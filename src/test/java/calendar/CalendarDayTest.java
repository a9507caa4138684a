package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarDayTest {
    @Test
    public void matchesDaysAndBareCalendarsByDate() {
        Calendar day = Calendar.getInstance();
        Calendar other = (Calendar) day.clone();
        other.add(Calendar.DAY_OF_MONTH, 1);

        assertEquals(new CalendarDay(day), new CalendarDay((Calendar) day.clone()));
        assertEquals(new CalendarDay(day), day.clone());
        assertNotEquals(new CalendarDay(day), new CalendarDay(other));
    }
}
