/*
 * Robolectric tests for reminders: listing, adding, editing, switching and deleting them in
 * ReminderActivity, plus the Settings master switch, the receiver that fires a reminder, and the
 * scheduler's choice of the next time. Stored reminders are checked through App.repository, and
 * alarms actually set are checked through the shadow AlarmManager. App start arms the shipped
 * 07:00 reminder, so alarm counts and otherAlarm always account for it. ReminderActivity is
 * reached by tapping the reminder row on the Settings tab.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.receiver.AlarmReceiver;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectRepeatDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.splash.SplashActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.workout.AlarmScheduler;

import model.Alarm;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;

@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
        // The shadow wraps the application context's AlarmManager and is taken after startHost.
        alarms = shadowOf((AlarmManager) App.context.getSystemService(Context.ALARM_SERVICE));
    }

    private ReminderActivity openFromSettings() {
        MainActivity main = AppFlow.startMain();
        main.bottomNavigation.setSelectedIndex(3, false);
        AppFlow.settle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        settings.settingReminder.performClick();
        return AppFlow.next(main, ReminderActivity.class);
    }

    /** The time of an alarm set beside the shipped 07:00 reminder's, which the app's start arms. */
    private Calendar otherAlarm() {
        // The loop walks the scheduled alarms and stops at the first whose hour is not 7. If every
        // alarm is at 7 the last one is returned, and with no alarms it returns the current time.
        // For example, with alarms at 07:00 and 21:30 it returns the 21:30 one.
        Calendar at = Calendar.getInstance();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            at.setTimeInMillis(alarm.triggerAtTime);
            if (at.get(Calendar.HOUR_OF_DAY) != 7) break;
        }
        return at;
    }

    private static ReminderAdapter.ViewHolder row(ReminderActivity screen, int position) {
        RecyclerView list = screen.recyclerView;
        // Exact specs of 480 by 2000 give the list room to bind its rows, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return (ReminderAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTheStoredReminder() {
        ReminderActivity screen = openFromSettings();
        ReminderAdapter.ViewHolder row = row(screen, 0);
        assertEquals("07:00", row.tvTime.getText().toString());
        // The expected repeat text comes from Alarm's own formatting of all seven days, so the
        // test does not fix the wording. The shipped reminder shows no delete button.
        assertEquals(new Alarm(1, 7, 0, "1,2,3,4,5,6,7", true, false).getRepeatFormat(), row.tvRepeats.getText().toString());
        assertTrue(row.swEnable.isChecked());
        assertEquals(View.GONE, row.btnDelete.getVisibility());
        assertEquals(View.GONE, screen.loadingView.getVisibility());
    }

    @Test
    public void addRefusesNoDaysThenStoresListsAndSchedulesTheReminder() {
        ReminderActivity screen = openFromSettings();
        AppFlow.settle();
        screen.findViewById(R.id.fabAdd).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Setting 21:30 and confirming opens the repeat-days dialog.
        picker.updateTime(21, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SelectRepeatDialog repeats = (SelectRepeatDialog) ShadowDialog.getLatestDialog();
        // Every day is unchecked directly in the adapter's map. OK must then refuse with the
        // empty-repeats toast and stay open.
        for (Integer day : repeats.repeatsAdapter.checkedRepeats.keySet()) repeats.repeatsAdapter.checkedRepeats.put(day, false);
        AppFlow.settle();
        repeats.findViewById(R.id.buttonOK).performClick();
        assertEquals(screen.getString(R.string.error_select_repeats_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(repeats.isShowing());

        // Laying out the list creates the holder at position 0, and its checkbox is clicked to
        // check one day again.
        repeats.recyclerView.measure(0, 0);
        repeats.recyclerView.layout(0, 0, 480, 1000);
        ((android.widget.CheckBox) repeats.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chk)).performClick();
        AppFlow.settle();
        repeats.findViewById(R.id.buttonOK).performClick();
        AppFlow.settle();
        // After saving, the new 21:30 reminder is listed first and has a delete button. The
        // repository holds two reminders, and the alarm that is not at 07:00 is set for 21:30.
        ReminderAdapter.ViewHolder first = row(screen, 0);
        assertEquals("21:30", first.tvTime.getText().toString());
        assertEquals(View.VISIBLE, first.btnDelete.getVisibility());
        List<Alarm> stored = App.repository.getReminderList();
        assertEquals(2, stored.size());
        Calendar at = otherAlarm();
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }

    @Test
    public void changeTimeAndDaysSwitchOffAndOnAndDelete() {
        AppRepository repository = App.repository;
        Alarm extra = new Alarm(0, 6, 15, "2", true, true);
        // The reminder is stored before the screen opens, so it is listed at position 1, after the
        // shipped one.
        extra.setId(repository.addReminder(extra));
        ReminderActivity screen = openFromSettings();
        ReminderAdapter.ViewHolder row = row(screen, 1);
        assertEquals("06:15", row.tvTime.getText().toString());

        row.tvTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        row.tvRepeats.performClick();
        SelectRepeatDialog repeats = (SelectRepeatDialog) ShadowDialog.getLatestDialog();
        // Day 4 is added beside the stored "2", giving "2,4". Editing reschedules this reminder's
        // alarm rather than adding another, so two alarms remain.
        repeats.repeatsAdapter.checkedRepeats.put(4, true);
        AppFlow.settle();
        repeats.findViewById(R.id.buttonOK).performClick();
        Alarm stored = repository.getReminderList().get(1);
        assertEquals(9, stored.getHour());
        assertEquals("2,4", stored.getRepeats());
        assertEquals(2, alarms.getScheduledAlarms().size()); // beside the shipped 07:00 one

        row = row(screen, 1);
        // The switch cancels only this reminder's alarm and leaves the 07:00 one. Turning it back
        // on sets the alarm again.
        row.swEnable.performClick();
        assertTrue(!repository.getReminderList().get(1).isEnable());
        assertEquals(1, alarms.getScheduledAlarms().size());
        row.swEnable.performClick();
        assertEquals(2, alarms.getScheduledAlarms().size());

        // Deleting removes the reminder from storage, from the list and from the alarms, and
        // leaves the shipped reminder alone.
        row.btnDelete.performClick();
        assertEquals(1, repository.getReminderList().size());
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void theStartArmsTheStoredReminderAndTheSettingsSwitchTurnsAllOffAndOn() {
        MainActivity main = AppFlow.startMain();
        Calendar at = Calendar.getInstance();
        // peekNextScheduledAlarm reads the alarm that startMain armed, with no tap needed.
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY)); // the shipped daily 07:00 reminder
        main.bottomNavigation.setSelectedIndex(3, false);
        AppFlow.settle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Turning off and then on leaves exactly one alarm, not a duplicate of the shipped one.
        // The final off cancels every alarm.
        settings.settingReminder.swEnable.setChecked(false);
        settings.settingReminder.swEnable.setChecked(true);
        assertEquals(1, alarms.getScheduledAlarms().size());
        settings.settingReminder.swEnable.setChecked(false);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void firedAlarmShowsTheNotificationAndSetsTheNextOne() {
        Alarm alarm = new Alarm(5, 6, 15, "2", true, true);
        // The receiver gets the reminder as Gson JSON under the "data" extra. It shows a
        // notification under id 5, the first value the Alarm was built with, and tapping that
        // notification opens SplashActivity.
        new AlarmReceiver().onReceive(App.context, new Intent().putExtra("data", new Gson().toJson(alarm)));
        NotificationManager manager = (NotificationManager) App.context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(5);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // Repeats "2" matches Calendar.MONDAY, whose value is 2. So the next alarm falls on the
        // coming Monday: later than now and at most seven days ahead.
        Calendar at = otherAlarm();
        assertEquals(Calendar.MONDAY, at.get(Calendar.DAY_OF_WEEK));
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
        assertTrue(at.getTimeInMillis() <= System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
    }

    @Test
    public void aDailyReminderIsSetWithinADayInAMondayFirstLocale() {
        Locale locale = Locale.getDefault();
        // Weeks start on Monday in GERMANY, and Calendar.getInstance takes its first weekday from
        // the default locale. The locale is changed only around scheduleAlarm and restored in
        // finally. With all seven days repeating, the next 08:00 must be within one day.
        Locale.setDefault(Locale.GERMANY);
        try {
            AlarmScheduler.scheduleAlarm(App.context, new Alarm(3, 8, 0, "1,2,3,4,5,6,7", true, true));
        } finally {
            Locale.setDefault(locale);
        }
        long at = otherAlarm().getTimeInMillis();
        assertTrue(at - System.currentTimeMillis() <= 24L * 3600 * 1000);
    }
}
