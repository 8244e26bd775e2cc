/*
 * A Room row for one book of the reading list. The adapters use its image field as a cover URL or
 * path for Glide, together with its title and content. It is Serializable, so a whole book can
 * travel in an Intent extra or a Bundle.
 */
package com.ixrotra.reading7.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One book of the downloaded reading list. The id stays null until Room generates it on insert.
 */
@Entity
public class ReadingEntity implements Serializable {
    private String title;
    /**
     * Holds the full text of the book, which the row adapter writes whole into its content view.
     */
    private String content;
    private String image;

    /**
     * Rows come back from ReadingDao.getList in this generated key's order.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public Long get_id() {
        return _id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
