/*
 * Stores the user's own books and lists them in ascending createTime, oldest first.
 */
package com.ixrotra.reading7.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.reading7.entitys.LocalityArticleEntity;

import java.util.List;

@Dao
public interface LocalityArticleDao {
    @Insert
    void insert(LocalityArticleEntity entity);

    @Query("SELECT * FROM LocalityArticleEntity ORDER BY createTime")
    List<LocalityArticleEntity> getAll();
}
