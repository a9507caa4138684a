/*
 * Looks up one Translation by key. key is quoted with backticks because KEY is an SQL keyword, and
 * when no row matches Room returns null.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Query;

import model.Translation;

/**
 * The texts of the other languages, one Translation row per key; AppDatabase.languageDao.
 */
@Dao
public interface TipDao {
    @Query("SELECT * FROM Translation WHERE `key` = :key LIMIT 1")
    Translation getByKey(String key);
}
