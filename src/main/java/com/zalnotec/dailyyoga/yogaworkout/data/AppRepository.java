package com.zalnotec.dailyyoga.yogaworkout.data;

import a1.a0_2;
import a1.c0_2;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import app.calendar.ui.DelegatingCallback;
import app.messaging.MultiTaskHandler;
import util.TimeFormatter;
import calendar.MultiConverter;
import ld.m_2;
import ld.p_2;
import model.Alarm;
import model.ExerciseData;
import model.ExerciseStep;
import model.HomeStats;
import model.Pose;
import model.TrophyGroup;
import model.WorkoutRecord;
import settings.AppSettings;
import event.NavigationEvent;
import trophy.TrophyItem;
import zd.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AppRepository implements DataMarker {

    public AppDatabase db;


    public AppRepository(Context context) {

        // The preference flag makes this first-run block run only once per install.
        boolean instantiated = PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean("instantiated", false);

        if (!instantiated) {
            String DATABASE_NAME = "fiveYoga.db";
            wc.a_2 db = new wc.a_2(context, DATABASE_NAME, null, null, 1);
            // Opening and then closing the writable database creates "fiveYoga.db" before the
            // builder below opens the same file.
            db.getWritableDatabase().close();
            // The flag is set only after the database was opened, so a failure before this line
            // repeats the block on the next launch.
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putBoolean("instantiated", true).apply();
            Log.w("b", "RoomAsset is ready ");

        }
        c0_2.a_2 builder = a0_2.a(context, AppDatabase.class, "fiveYoga.db");
        builder.a(new pc.a_2(1, 2));
        builder.i = false;
        builder.j = true;
        builder.h = true;
        db = (AppDatabase) builder.b();

    }

    /**
     * Each pose's image must match an exercise row, because the lookup result is used with no null
     * check.
     */
    public static List<ExerciseStep> resolveExercises(AppRepository appRepository, List<Pose> poses) {
        List<ExerciseStep> result = new ArrayList<>();
        for (Pose pose : poses) {
            ExerciseStep exercise = appRepository.db.exerciseDao().getByImage(pose.getImage());
            exercise.setLanguage(appRepository.db.languageDao().getByKey(exercise.getLangKey()));
            result.add(exercise);
        }
        return result;
    }

    public m_2<List<ExerciseStep>> getExercisesByCategory(String category) {

        return db.poseDao().observeByNamefit(category).h(new MultiTaskHandler(this, 1));

    }

    public static p_2 combineHomeStats(AppRepository appRepository, Boolean b) {
        List afs = new ArrayList();
        afs.add(he.a_2.b(new l_2<>(new DailyHistoryCallable(appRepository, 0))));
        afs.add(m_2.g(appRepository.db.weightDao().getBmi()));
        afs.add(m_2.g(appRepository.db.weightDao().getWeight()));
        afs.add(m_2.g(appRepository.db.weightDao().getHeight()));
        return m_2.m(afs, a1.h_2.y);
    }


    public m_2<List<ExerciseStep>> getAllExercises() {
        m_2 exercises = db.exerciseDao().observeAll();
        ExerciseListConsumer consumer = new ExerciseListConsumer(this, 0);
        qd.b_2<Object> emptyConsumer = sd.a_2.d;
        qd.a_2 emptyAction = sd.a_2.c;
        return exercises.f(consumer, emptyConsumer, emptyAction, emptyAction);
    }


    /**
     * A null BMI, weight or height is replaced with 0.0f before it is combined.
     */
    public m_2<HomeStats> getStats() {
        Float bmi = db.weightDao().getBmi();
        Float weight = db.weightDao().getWeight();
        Float height = db.weightDao().getHeight();

        List afs = new ArrayList();
        afs.add(db.workoutRecordDao().observeAll());
        afs.add(new l_2(new DailyHistoryCallable(this, 0)));
        // Passes the current month as Calendar.MONTH, which counts from 0.
        afs.add(new l_2(new LoadMonthRecords(this, Calendar.getInstance().get(Calendar.MONTH))));
        afs.add(m_2.g(Float.valueOf(bmi != null ? bmi.floatValue() : 0.0f)));
        afs.add(m_2.g(Float.valueOf(weight != null ? weight.floatValue() : 0.0f)));
        afs.add(m_2.g(Float.valueOf(height != null ? height.floatValue() : 0.0f)));

        return m_2.m(afs, MultiConverter.INSTANCE);
    }


    public void saveWorkoutRecord(Context context, ExerciseData exerciseData, int totalCalorie,
                                  float goalCalorie, long exerciseTime) {


        // The record is dated today; exerciseTime is narrowed to int.
        WorkoutRecord workoutRecord = new WorkoutRecord(TimeFormatter.formatDate(Calendar.getInstance()),
                goalCalorie, (int) exerciseTime,
                totalCalorie);
        db.workoutRecordDao().insert(workoutRecord);
    }

    public int getTotalWorkoutHours() {
        int totalSeconds = db.workoutRecordDao().getTotalSeconds();
        // Integer division truncates, so 5399 seconds gives 1 hour.
        return totalSeconds / 60 / 60;
    }

    public int getTotalDays() {
        return db.workoutRecordDao().getTotalDays();
    }


    public m_2<HomeStats> saveWeight(float weight) {


        SaveWeightTask saveWeightTask = new SaveWeightTask(this, weight);
        l_2 addWeightTask = new l_2<>(saveWeightTask);
        DelegatingCallback mapper = new DelegatingCallback(this, 1);
        // Both limits are checked before either branch below runs.
        int bufferSize = ld.e_2.w_3;
        ye.e_2.h(Integer.MAX_VALUE, "maxConcurrency");
        ye.e_2.h(bufferSize, "bufferSize");
        m_2 result;
        // A scalar source is mapped directly instead of being subscribed to.
        if ((Object) addWeightTask instanceof td.g_2) {
            Object value = ((td.g_2) (Object) addWeightTask).call();
            result = value == null ? zd.g_2.w : new zd.s_2<>(value, mapper);
        } else {
            result = new zd.i_2<>(addWeightTask, mapper, false, Integer.MAX_VALUE, bufferSize);
        }
        return result;
    }

    public void deleteCategory(int categoryId) {
        db.categoryDao().delete(categoryId);
        // The navigation event is posted only after the delete call returns.
        org.greenrobot.eventbus.EventBus.getDefault().post(new NavigationEvent());
    }

    /**
     * Needs at least one item, since the title is read from trophyItems[0]. Unlocked items are
     * stored by ordinal.
     */
    public final TrophyGroup buildAchievements(Context context, TrophyItem... trophyItems) {
        List<TrophyItem> items = Arrays.asList(trophyItems);
        List<Integer> unlockedItems = new ArrayList<>();
        AppSettings appSettings = AppSettings.getInstance(context);
        for (TrophyItem trophyItem : trophyItems) {
            if (appSettings.isUnlocked(trophyItem)) {
                unlockedItems.add(Integer.valueOf(trophyItem.ordinal()));
            }
        }
        return new TrophyGroup(trophyItems[0].title, items, unlockedItems);
    }

    public m_2<List<Alarm>> getReminders() {
        return db.alarmDao().observeAll();
    }

    public void saveReminder(Alarm reminder) {
        db.alarmDao().save(reminder);
    }

    public void deleteReminder(Alarm reminder) {
        db.alarmDao().delete(reminder);
    }

    public int addReminder(Alarm reminder) {
        // The inserted row id is narrowed from long to int.
        return (int) db.alarmDao().insert(reminder);
    }

    public List<Alarm> getReminderList() {
        return db.alarmDao().getAll();
    }

}
