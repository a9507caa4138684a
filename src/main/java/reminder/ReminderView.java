/*
 * Screen side of the reminders; it receives the loaded alarm list.
 */
package reminder;

import java.util.List;

import base.ViewContract;
import model.Alarm;

/**
 * The reminder list screen.
 */
public interface ReminderView extends ViewContract {
    void showAlarms(List<Alarm> alarms);
}
