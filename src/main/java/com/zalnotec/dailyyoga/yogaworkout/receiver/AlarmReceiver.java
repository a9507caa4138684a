/*
 * Handles the reminder alarm broadcast. It reads the Alarm JSON from the "data" extra, posts a
 * notification keyed by the alarm id, then rearms the alarm while reminders are enabled. The
 * notification id and the PendingIntent request code both use the alarm id, so each reminder
 * replaces only its own earlier notification. Turning reminders off ends the chain after the
 * current notification.
 */
package com.zalnotec.dailyyoga.yogaworkout.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.splash.SplashActivity;

import app.workout.AlarmScheduler;
import model.Alarm;
import settings.AppSettings;

/**
 * A reminder's alarm went off: shows the notification that opens the app, and sets the alarm for
 * the reminder's next day.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        Alarm alarm = new Gson().fromJson(intent.getStringExtra("data"), Alarm.class);
        // A missing or empty extra makes Gson return null, and the broadcast is then ignored.
        if (alarm == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating the same channel id again keeps one
        // channel, so this runs on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same id and refreshes its
        // extras.
        PendingIntent content = PendingIntent.getActivity(context, alarm.getId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A null or empty title falls back to the default reminder text.
        String text = TextUtils.isEmpty(alarm.getTitle()) ? context.getString(R.string.reminder_notification) : alarm.getTitle();
        manager.notify(alarm.getId(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_check)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(content)
                .setAutoCancel(true)
                .build());
        // Rearming comes after the notification, so a disabled setting still lets this one show.
        if (AppSettings.getInstance(context).isReminderEnabled()) {
            AlarmScheduler.scheduleAlarm(context, alarm);
        }
    }
}
