/*
 * Room access to body weights: a lookup by date, insert and update, and the maximum, minimum and
 * average over all stored weights.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import model.Weight;

/**
 * The body weights in kg, one row per date; AppDatabase.weightDao. The aggregates are null while
 * no weight is stored.
 */
@Dao
public interface WeightDao {
    @Query("SELECT * FROM Weight WHERE date = :date LIMIT 1")
    Weight getByDate(String date);

    @Insert
    long insert(Weight weight);

    /**
     * The row is matched by primary key, so the Weight must carry the id of a stored row.
     */
    @Update
    void update(Weight weight);

    /**
     * A boxed Float so that the null of an empty table can be returned.
     */
    @Query("SELECT MAX(weight) FROM Weight")
    Float getMaxWeight();

    @Query("SELECT MIN(weight) FROM Weight")
    Float getMinWeight();

    @Query("SELECT AVG(weight) FROM Weight")
    Float getAvgWeight();
}
