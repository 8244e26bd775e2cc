/*
 * Reads and writes quiz questions: the total count, the questions of one category in insertion
 * order, the number answered per category, single-row updates and bulk inserts.
 */
package com.ixrotra.reading7.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.reading7.entitys.GuessEntity;

import java.util.List;

@Dao
public interface GuessDao {
    @Query("SELECT COUNT(*) FROM GuessEntity")
    int getCount();

    @Query("SELECT * FROM GuessEntity WHERE typenum = :typenum ORDER BY _id")
    List<GuessEntity> getListByType(int typenum);

    /**
     * Room stores unlock as 0 or 1, so this counts the questions of one category that are marked
     * unlocked.
     */
    @Query("SELECT COUNT(*) FROM GuessEntity WHERE typenum = :typenum AND unlock = 1")
    long countUnlockedByType(int typenum);

    /**
     * Matches the row by its _id primary key, so the entity must have been read from or inserted
     * into the table first.
     */
    @Update
    void update(GuessEntity entity);

    @Insert
    void insertAll(List<GuessEntity> list);
}
