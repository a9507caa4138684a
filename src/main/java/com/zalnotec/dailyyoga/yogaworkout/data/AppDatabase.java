/*
 * Declares the Room database over seven entity tables at schema version 2, with schema export
 * turned off. Room generates the implementation, and each abstract getter returns a DAO that reads
 * and writes these tables through this database instance.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.ExerciseDao;
import app.dao.HistoryDao;
import dao.ImageDao;
import app.dao.ReminderDao;
import app.dao.StepDao;
import dao.TipDao;
import app.dao.WeightDao;
import model.Alarm;
import model.Category;
import model.ExerciseStep;
import model.Pose;
import model.Translation;
import model.Weight;
import model.WorkoutRecord;

@Database(entities = {Category.class, Pose.class, ExerciseStep.class, Translation.class,
        WorkoutRecord.class, Weight.class, Alarm.class}, version = 2, exportSchema = false)
abstract class AppDatabase extends RoomDatabase {
   public AppDatabase() {
   }

   public abstract ImageDao categoryDao();
   public abstract TipDao languageDao();

   public abstract ExerciseDao exerciseDao();

   public abstract HistoryDao workoutRecordDao();

   public abstract ReminderDao alarmDao();

   public abstract StepDao poseDao();

   public abstract WeightDao weightDao();
}
