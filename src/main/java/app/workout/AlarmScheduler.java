/*
 * Turns stored reminder alarms into exact wake-up broadcasts to AlarmReceiver. scheduleAlarm looks
 * among an enabled alarm's repeat days for its next future time, and cancels a disabled alarm.
 * rescheduleAllAlarms goes over the repository's reminder list: it cancels enabled alarms when
 * reminders are off in settings, and otherwise passes each alarm to scheduleAlarm. Scheduling and
 * cancelling both go through getAlarmPendingIntent, whose request code is the alarm id, so the
 * same id always maps to the same pending intent.
 */
package app.workout;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.data.WeekDay;
import com.zalnotec.dailyyoga.yogaworkout.receiver.AlarmReceiver;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

import model.Alarm;
import settings.AppSettings;

public class AlarmScheduler {

    /**
     * Left-pads with one zero below 10: 7 gives "07", while 12 gives "12".
     */
    public static String padTwoDigits(int number) {
        return (number < 10) ? "0" + number : number + "";
    }

    /**
     * The alarm travels as JSON in the "data" extra; FLAG_UPDATE_CURRENT replaces the extras of an
     * existing intent with the same request code, and FLAG_IMMUTABLE is added from API 23.
     */
    public static PendingIntent getAlarmPendingIntent(Context context, Alarm alarm) {
        Intent intentAlarm = new Intent(context, AlarmReceiver.class);
        intentAlarm.putExtra("data", new Gson().toJson(alarm, Alarm.class));
        intentAlarm.putExtra("requestCode", alarm.getId());
        return PendingIntent.getBroadcast(
                context,
                alarm.getId(),
                intentAlarm,
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void scheduleAlarm(Context context, Alarm alarm) {
        if (alarm.isEnable()) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            // The repeat days come Sunday first, so the week is counted from Sunday in every locale.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            // Seconds and milliseconds are zeroed so the alarm fires exactly on the minute; the
            // date stays today until a weekday is chosen below.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
            calendar.set(Calendar.MINUTE, alarm.getMinutes());

            // The receiver is enabled for any enabled alarm, even one that ends up with no day
            // scheduled.
            ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
            context.getPackageManager().setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            List<WeekDay> days = alarm.getRepeatAsDay();

            // An alarm with no repeat days is left alone: nothing is scheduled and nothing is
            // cancelled.
            if (days.isEmpty()) {
                return;
            }

            // Each day is set within the current week, and the first one still in the future wins;
            // with Monday and Wednesday at 07:00 and now Tuesday 08:00, Monday has passed, so
            // Wednesday 07:00 is set.
            for (WeekDay day : days) {
                calendar.set(Calendar.DAY_OF_WEEK, day.calendarDay);
                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                    am.setExact(AlarmManager.RTC_WAKEUP,
                            calendar.getTimeInMillis(),
                            getAlarmPendingIntent(context, alarm));
                    return;
                }
            }

            // Set alarm next week.
            calendar.set(Calendar.DAY_OF_WEEK, days.get(0).calendarDay);
            // When every day this week has passed, the first repeat day moves a week ahead; on
            // Thursday in the example above that gives next Monday 07:00.
            calendar.add(Calendar.DAY_OF_MONTH, 7);

            if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                am.setExact(AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(),
                        getAlarmPendingIntent(context, alarm));
            }
        } else {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            am.cancel(getAlarmPendingIntent(context, alarm));
        }
    }

    /**
     * The settings switch picks the branch; scheduleAlarm itself cancels disabled alarms, so the
     * enabled branch needs no filtering.
     */
    public static void rescheduleAllAlarms(Context context) {
        if (!AppSettings.getInstance(context).isReminderEnabled()) {
            List<Alarm> alarms = App.repository.getReminderList();
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                for (Alarm alarm : alarms) {
                    if (alarm.isEnable()) {
                        alarmManager.cancel(getAlarmPendingIntent(context, alarm));
                    }
                }
            }
        } else {
            List<Alarm> alarms = App.repository.getReminderList();
            for (Alarm alarm : alarms) {
                scheduleAlarm(context, alarm);
            }
        }
    }
}
