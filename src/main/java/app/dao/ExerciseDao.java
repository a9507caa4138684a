/*
 * Room queries on the exercise table: a single exercise looked up by its image, and a stream of
 * all exercises.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Observable;
import model.ExerciseStep;

/**
 * The exercise catalogue; AppDatabase.exerciseDao.
 */
@Dao
public interface ExerciseDao {
    /**
     * Returns the first row with that image, or null when no row matches.
     */
    @Query("SELECT * FROM ExerciseStep WHERE image = :image LIMIT 1")
    ExerciseStep getByImage(String image);

    /**
     * Emits the whole list, ordered by id, again each time the table changes.
     */
    @Query("SELECT * FROM ExerciseStep ORDER BY id")
    Observable<List<ExerciseStep>> observeAll();
}
