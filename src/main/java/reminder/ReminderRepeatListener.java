/*
 * TimePickerCallback passes this to SelectRepeatDialog after a new alarm's time is set, so the
 * same alarm object, with its hour and minute filled in, reaches the repeat step.
 */
package reminder;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectRepeatDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderActivity;

import model.Alarm;

/**
 * Carries the alarm whose repeat days are being chosen and its row (-1 for a new alarm).
 */
public final class ReminderRepeatListener implements SelectRepeatDialog.RepeatSelectionListener {
    public final ReminderActivity activity;
    public final Alarm alarm;
    public final int position;

    public ReminderRepeatListener(ReminderActivity activity, Alarm alarm, int position) {
        this.activity = activity;
        this.alarm = alarm;
        this.position = position;
    }
}
