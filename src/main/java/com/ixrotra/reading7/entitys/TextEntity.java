package com.ixrotra.reading7.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Serializable so it can travel in Intent extras. The id stays null until Room generates it on
 * insert.
 */
@Entity
public class TextEntity implements Serializable {
    private String content;

    @PrimaryKey(autoGenerate = true)
    private Long _id;

    public String getContent() {
        return content;
    }

    public Long get_id() {
        return _id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
