/*
 * Room generates the implementation. getByType returns rows in id order, insert returns the new
 * row id, and delete removes a row by id, doing nothing when the id is absent.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import model.Category;

/**
 * The categories (routines), each shown by its image; AppDatabase.categoryDao.
 */
@Dao
public interface ImageDao {
    @Query("SELECT * FROM Category WHERE type = :type ORDER BY id")
    List<Category> getByType(String type);

    /**
     * The highest routine id (0 with none), from which a new routine's code is built: it never
     * gives the code of a routine that is still there.
     */
    @Query("SELECT IFNULL(MAX(id), 0) FROM Category")
    int getMaxId();

    @Insert
    long insert(Category category);

    @Update
    void update(Category category);

    @Query("DELETE FROM Category WHERE id = :id")
    void delete(int id);
}
