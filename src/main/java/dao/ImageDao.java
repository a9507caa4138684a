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
     * The number of routines the user made.
     */
    @Query("SELECT COUNT(*) FROM Category WHERE type = 'custom'")
    int getCount();

    @Insert
    long insert(Category category);

    @Update
    void update(Category category);

    @Query("DELETE FROM Category WHERE id = :id")
    void delete(int id);
}
