/*
 * Writes the picked hour and minute into the alarm object before branching, so both paths see the
 * new time.
 */
package reminder;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectRepeatDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderActivity;

import model.Alarm;

/**
 * Takes the picked time. A new alarm (position -1) goes on to the choice of its repeat days; an
 * existing one is redrawn and stored.
 */
public final class TimePickerCallback implements TimePickerDialog.OnTimeSetListener {
    public final ReminderActivity activity;
    public final Alarm alarm;
    public final int position;

    public TimePickerCallback(ReminderActivity activity, Alarm alarm, int position) {
        this.activity = activity;
        this.alarm = alarm;
        this.position = position;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        alarm.setHour(hourOfDay);
        alarm.setMinutes(minute);
        if (position == -1) {
            // The dialog starts from the alarm's current repeats and receives a listener holding
            // this same alarm and -1.
            new SelectRepeatDialog(activity, alarm.getRepeats(), new ReminderRepeatListener(activity, alarm, position)).show();
        } else {
            // Redraws the row first, then stores and schedules through the presenter's
            // updateAlarm; the cast assumes the activity's presenter is a ReminderPresenter.
            activity.adapter.notifyItemChanged(position);
            ((ReminderPresenter) activity.presenter).updateAlarm(alarm);
        }
    }
}
