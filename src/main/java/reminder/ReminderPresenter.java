/*
 * Reminder operations the screen calls: load the list for display, then add, update, toggle or
 * delete single alarms.
 */
package reminder;

import base.BasePresenter;
import model.Alarm;

/**
 * Stores the reminders and keeps their alarms set.
 */
public interface ReminderPresenter extends BasePresenter<ReminderView> {
    void loadAlarms();

    void setAlarmEnabled(Alarm alarm, boolean enabled);

    void deleteAlarm(Alarm alarm);

    void addAlarm(Alarm alarm);

    void updateAlarm(Alarm alarm);
}
