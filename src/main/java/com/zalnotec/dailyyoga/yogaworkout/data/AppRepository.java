/*
 * Provides the app's data access over one Room database that is first seeded from a database file
 * shipped in the app's assets. The constructor must finish before any other member runs, because
 * every query goes through the db field it builds. Most methods are synchronous DAO calls. The
 * Observable methods either wrap Room's observable queries or combine one-shot values with
 * Observable.zip, where the order in which sources are added fixes each value's position for the
 * combining function.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import app.calendar.ui.DelegatingCallback;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import org.greenrobot.eventbus.EventBus;
import util.TimeFormatter;
import calendar.MultiConverter;
import model.Alarm;
import model.ExerciseData;
import model.ExerciseStep;
import model.Pose;
import model.ReportData;
import model.TrophyGroup;
import model.Weight;
import model.WeightStats;
import model.WorkoutRecord;
import settings.AppSettings;
import event.NavigationEvent;
import trophy.TrophyItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AppRepository implements Repository {

    /**
     * Set once by the constructor and public, so the loader and task classes in this package query
     * it directly.
     */
    public AppDatabase db;


    public AppRepository(Context context) {

        // The "instantiated" flag makes the asset copy below run only on the first construction;
        // after that Room opens the existing file directly.
        boolean instantiated = PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean("instantiated", false);

        if (!instantiated) {
            String DATABASE_NAME = "fiveYoga.db";
            // SQLiteAssetHelper copies the prepackaged database out of the assets when the file is
            // absent; opening and closing a writable connection forces that copy before Room opens
            // the same file name.
            SQLiteAssetHelper assetHelper = new SQLiteAssetHelper(context, DATABASE_NAME, null, null, 1);
            assetHelper.getWritableDatabase().close();
            // The flag is written only after the copy; if getWritableDatabase throws, it stays
            // false and the next construction tries again.
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putBoolean("instantiated", true).apply();
            Log.w("AppRepository", "RoomAsset is ready ");

        }
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "fiveYoga.db");
        // The shipped file is at version 1; nothing changes on the way to 2.
        builder.addMigrations(new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
            }
        });
        builder.fallbackToDestructiveMigration(false);
        // Without this, Room throws whenever one of the synchronous calls here runs on the main
        // thread.
        builder.allowMainThreadQueries();
        db = builder.build();

    }

    /**
     * Keeps input order and size: each pose becomes the exercise with the same image, with the
     * language row for its key attached. If getByImage returns null, the next line throws a
     * NullPointerException.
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

    public Observable<List<ExerciseStep>> getExercisesByCategory(String namefit) {

        return db.poseDao().observeByNamefit(namefit).map(poses -> resolveExercises(this, poses));

    }

    /**
     * The weight aggregates are read now, not on subscription, because Observable.just takes a
     * computed value. Zip casts args by position, so this add order must match the WeightStats
     * constructor.
     */
    public static ObservableSource<WeightStats> combineHomeStats(AppRepository appRepository, Boolean saved) {
        List<ObservableSource<?>> sources = new ArrayList<>();
        sources.add(Observable.fromCallable(new DailyHistoryCallable(appRepository, 0)));
        sources.add(Observable.just(appRepository.db.weightDao().getMaxWeight()));
        sources.add(Observable.just(appRepository.db.weightDao().getMinWeight()));
        sources.add(Observable.just(appRepository.db.weightDao().getAvgWeight()));
        return Observable.zip(sources, args -> new WeightStats((List<Weight>) args[0], (Float) args[1], (Float) args[2], (Float) args[3]));
    }


    public Observable<List<ExerciseStep>> getAllExercises() {
        Observable<List<ExerciseStep>> exercises = db.exerciseDao().observeAll();
        ExerciseListConsumer consumer = new ExerciseListConsumer(this, 0);
        return exercises.doOnNext(consumer);
    }


    /**
     * A null maximum, minimum or average weight is replaced with 0.0f before it is combined.
     */
    public Observable<ReportData> getStats() {
        Float maxWeight = db.weightDao().getMaxWeight();
        Float minWeight = db.weightDao().getMinWeight();
        Float avgWeight = db.weightDao().getAvgWeight();

        // Zip pairs the nth item of each source, and five sources emit once, so only one
        // ReportData is emitted however often the Room query emits. The converter gets values in
        // add order: records, daily history, month records, max, min, avg.
        List<ObservableSource<?>> sources = new ArrayList<>();
        sources.add(db.workoutRecordDao().observeAll());
        sources.add(Observable.fromCallable(new DailyHistoryCallable(this, 0)));
        sources.add(Observable.fromCallable(new LoadMonthRecords(this, Calendar.getInstance().get(Calendar.MONTH))));
        sources.add(Observable.just(Float.valueOf(maxWeight != null ? maxWeight.floatValue() : 0.0f)));
        sources.add(Observable.just(Float.valueOf(minWeight != null ? minWeight.floatValue() : 0.0f)));
        sources.add(Observable.just(Float.valueOf(avgWeight != null ? avgWeight.floatValue() : 0.0f)));

        return Observable.zip(sources, MultiConverter.REPORT_DATA_CONVERTER);
    }


    public void saveWorkoutRecord(Context context, ExerciseData exerciseData, int totalCalorie,
                                  float goalCalorie, long exerciseTime) {


        WorkoutRecord workoutRecord = new WorkoutRecord(TimeFormatter.formatDate(Calendar.getInstance()),
                goalCalorie, (int) exerciseTime,
                totalCalorie);
        db.workoutRecordDao().insert(workoutRecord);
    }

    public int getTotalWorkoutHours() {
        int totalSeconds = db.workoutRecordDao().getTotalSeconds();
        // Integer division truncates: 5399 seconds gives 89 minutes, then 1 hour.
        return totalSeconds / 60 / 60;
    }

    public int getTotalDays() {
        return db.workoutRecordDao().getTotalDays();
    }

    public int getTotalWorkouts() {
        return db.workoutRecordDao().getCount();
    }

    public int getTotalPoses() {
        return db.workoutRecordDao().getTotalPoses();
    }


    public Observable<WeightStats> saveWeight(float weight) {


        SaveWeightTask saveWeightTask = new SaveWeightTask(this, weight);
        Observable<Boolean> addWeightTask = Observable.fromCallable(saveWeightTask);
        // Nothing is written until subscription, since fromCallable runs SaveWeightTask lazily.
        DelegatingCallback mapper = new DelegatingCallback(this, 1);
        return addWeightTask.flatMap(mapper);
    }

    public void deleteCategory(int categoryId) {
        // Poses are deleted before their category, and the NavigationEvent is posted only after
        // both deletes.
        db.poseDao().deleteByCategory(categoryId);
        db.categoryDao().delete(categoryId);
        EventBus.getDefault().post(new NavigationEvent());
    }

    /**
     * Needs at least one item, since the title is read from the first. Unlocked entries are enum
     * ordinals, such as 4 and 5, not positions 0 and 1 in this group.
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
        return new TrophyGroup(context.getString(trophyItems[0].title), items, unlockedItems);
    }

    public Observable<List<Alarm>> getReminders() {
        return db.alarmDao().observeAll();
    }

    public void saveReminder(Alarm reminder) {
        db.alarmDao().save(reminder);
    }

    public void deleteReminder(Alarm reminder) {
        db.alarmDao().delete(reminder);
    }

    public int addReminder(Alarm reminder) {
        // Room's insert returns the new row id as a long, narrowed here to int.
        return (int) db.alarmDao().insert(reminder);
    }

    public List<Alarm> getReminderList() {
        return db.alarmDao().getAll();
    }

}
