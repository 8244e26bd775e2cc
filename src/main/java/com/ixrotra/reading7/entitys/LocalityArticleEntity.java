package com.ixrotra.reading7.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity


public class LocalityArticleEntity {
    private String name;
    private String imagePath;

    private String filePath;

    /**
     * Filled from VTBTimeUtils.currentDateParserLong() when AddArticleActivity saves a row.
     */
    private long createTime;

    /**
     * _id is a boxed Long, so a new row can leave it null and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    public long getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public Long get_id() {
        return _id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
