/*
 * Room access to reminders: a stream and a one-time read of all reminders, plus save, delete and
 * insert.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import io.reactivex.Observable;
import model.Alarm;

/**
 * The reminders; AppDatabase.alarmDao.
 */
@Dao
public interface ReminderDao {
    @Query("SELECT * FROM Alarm ORDER BY id")
    Observable<List<Alarm>> observeAll();

    /**
     * Same rows as observeAll but read once and blocking; Room rejects this call on the main
     * thread.
     */
    @Query("SELECT * FROM Alarm ORDER BY id")
    List<Alarm> getAll();

    /**
     * The alarm is matched by its primary key; an alarm that is not stored yet changes nothing.
     */
    @Update
    void save(Alarm alarm);

    @Delete
    void delete(Alarm alarm);

    @Insert
    long insert(Alarm alarm);
}
