package com.ixrotra.reading7.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.reading7.entitys.TextEntity;

import java.util.List;

@Dao
public interface TextDao {
    @Query("SELECT COUNT(*) FROM TextEntity")
    int getCount();

    @Insert
    void insertAll(List<TextEntity> list);

    /**
     * The first count texts, in the order they were stored.
     */
    @Query("SELECT * FROM TextEntity ORDER BY _id LIMIT :count")
    List<TextEntity> getList(int count);
}
