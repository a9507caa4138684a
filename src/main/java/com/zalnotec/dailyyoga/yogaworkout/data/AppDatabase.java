package com.zalnotec.dailyyoga.yogaworkout.data;

import db.BaseDatabase;

import app.dao.ExerciseDao;
import app.dao.HistoryDao;
import dao.ImageDao;
import app.dao.ReminderDao;
import app.dao.StepDao;
import dao.TipDao;
import app.dao.WeightDao;

/**
 * Package-private and abstract. Each DAO below must be supplied by a concrete subclass of this
 * database.
 */
abstract class AppDatabase extends BaseDatabase {
   public AppDatabase() {
   }

   public abstract ImageDao imageDao();
   public abstract TipDao tipDao();

   public abstract ExerciseDao exerciseDao();

   public abstract HistoryDao historyDao();

   public abstract ReminderDao reminderDao();

   public abstract StepDao stepDao();

   public abstract WeightDao weightDao();
}
