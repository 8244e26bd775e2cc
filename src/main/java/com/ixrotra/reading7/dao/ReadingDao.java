package com.ixrotra.reading7.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.reading7.entitys.ReadingEntity;

import java.util.List;

@Dao
public interface ReadingDao {
    @Query("SELECT COUNT(*) FROM ReadingEntity")
    int getCount();

    @Insert
    void insertAll(List<ReadingEntity> list);

    /**
     * The first count books, in the order they were stored.
     */
    @Query("SELECT * FROM ReadingEntity ORDER BY _id LIMIT :count")
    List<ReadingEntity> getList(int count);
}
