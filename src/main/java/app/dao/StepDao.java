/*
 * Room access to routine steps, grouped by namefit: read them once or as a stream, insert a batch,
 * or delete by namefit or by category id.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Observable;
import model.Pose;

/**
 * The steps (poses) of the routines, linked to their category by namefit; AppDatabase.poseDao.
 */
@Dao
public interface StepDao {
    @Query("SELECT * FROM Pose WHERE namefit = :namefit ORDER BY id")
    List<Pose> getByNamefit(String namefit);

    /**
     * Same rows as getByNamefit, but emitted again each time the table changes.
     */
    @Query("SELECT * FROM Pose WHERE namefit = :namefit ORDER BY id")
    Observable<List<Pose>> observeByNamefit(String namefit);

    @Insert
    void insertAll(List<Pose> poses);

    @Query("DELETE FROM Pose WHERE namefit = :namefit")
    void deleteByNamefit(String namefit);

    /**
     * The subquery finds the category's namefit first. If no category has that id, it yields NULL,
     * which matches nothing, so no pose is deleted.
     */
    @Query("DELETE FROM Pose WHERE namefit = (SELECT namefit FROM Category WHERE id = :categoryId)")
    void deleteByCategory(int categoryId);
}
