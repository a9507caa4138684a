/*
 * Presenter that persists reminder changes through App.repository and mirrors them into
 * AlarmManager. setAlarmEnabled reuses updateAlarm, addAlarm and updateAlarm both end in schedule,
 * and deleteAlarm cancels by asking AlarmScheduler for the alarm's pending intent.
 */
package reminder;

import android.app.AlarmManager;
import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;

import app.workout.AlarmScheduler;
import base.AbstractPresenter;
import threading.ErrorConsumer;
import model.Alarm;
import threading.AppSchedulers;

/**
 * Each change is stored, then the alarm is set again (or cancelled) while reminders are on.
 */
public class ReminderPresenterImpl extends AbstractPresenter<ReminderView> implements ReminderPresenter {

    public ReminderPresenterImpl(Context context, ReminderView view) {
        super(context, view);
    }

    public AppRepository repository() {
        return App.repository;
    }

    @Override
    public void loadAlarms() {
        // take(1) reads only the first list the repository emits, so later changes are not pushed
        // to the view; the work runs on io and the results land on main.
        disposables.add(repository().getReminders().take(1)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(view::showAlarms, ErrorConsumer.INSTANCE));
    }

    @Override
    public void setAlarmEnabled(Alarm alarm, boolean enabled) {
        alarm.setEnable(enabled);
        updateAlarm(alarm);
    }

    @Override
    public void deleteAlarm(Alarm alarm) {
        repository().deleteReminder(alarm);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(AlarmScheduler.getAlarmPendingIntent(context, alarm));
    }

    @Override
    public void addAlarm(Alarm alarm) {
        // The id the repository returns is set before scheduling, so the scheduled alarm carries
        // its stored id.
        alarm.setId(repository().addReminder(alarm));
        schedule(alarm);
    }

    @Override
    public void updateAlarm(Alarm alarm) {
        repository().saveReminder(alarm);
        schedule(alarm);
    }

    public void schedule(Alarm alarm) {
        // With reminders off globally, the alarm is still saved but nothing is scheduled.
        if (settings.isReminderEnabled()) {
            AlarmScheduler.scheduleAlarm(context, alarm);
        }
    }
}
