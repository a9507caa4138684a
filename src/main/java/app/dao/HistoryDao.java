/*
 * Room access to finished workouts: inserting a record, finding one by date, a stream of all
 * records, and totals over every record for seconds, workouts, poses and days.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Observable;
import model.WorkoutRecord;

/**
 * The history of finished workouts; AppDatabase.workoutRecordDao.
 */
@Dao
public interface HistoryDao {
    /**
     * Returns the row id of the new record.
     */
    @Insert
    long insert(WorkoutRecord record);

    /**
     * Returns the record for that date, or null if there is none; with several records on a date,
     * LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM WorkoutRecord WHERE date = :date LIMIT 1")
    WorkoutRecord getByDate(String date);

    @Query("SELECT * FROM WorkoutRecord ORDER BY id")
    Observable<List<WorkoutRecord>> observeAll();

    /**
     * Adds up time over all records.
     */
    @Query("SELECT SUM(time) FROM WorkoutRecord")
    int getTotalSeconds();

    @Query("SELECT COUNT(*) FROM WorkoutRecord")
    int getCount();

    @Query("SELECT SUM(exerciseCount) FROM WorkoutRecord")
    int getTotalPoses();

    /**
     * The number of different days with a workout.
     */
    @Query("SELECT COUNT(DISTINCT date) FROM WorkoutRecord")
    int getTotalDays();
}
