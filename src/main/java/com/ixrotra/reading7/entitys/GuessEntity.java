/*
 * A Room row for one quiz question. The options list is stored through GuessConverter, since a
 * List is not a column type Room keeps by itself. GuessDao filters rows by typenum and counts
 * those whose unlock column equals 1.
 */
package com.ixrotra.reading7.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixrotra.reading7.utils.GuessConverter;

import java.util.List;

/**
 * One quiz question. typenum is its category (0, 1 or 2); unlock turns true once it has been
 * answered correctly.
 */
@Entity
@TypeConverters(GuessConverter.class)
public class GuessEntity {
    /**
     * Matched by GuessDao.getListByType and countUnlockedByType.
     */
    private int typenum;
    private String image;
    private String type;
    private String question;
    private String answer;
    /**
     * Written to and read from a single column by GuessConverter.
     */
    private List<String> options;
    /**
     * Stored by Room as 0 or 1, which is what the unlock = 1 count in GuessDao relies on.
     */
    private boolean unlock;

    /**
     * A Long rather than a long so it can stay null before insert, which lets Room generate the
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    public String getAnswer() {
        return answer;
    }

    public String getImage() {
        return image;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public String getType() {
        return type;
    }

    public int getTypenum() {
        return typenum;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public Long get_id() {
        return _id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypenum(int typenum) {
        this.typenum = typenum;
    }

    /**
     * The change reaches the database only when the entity is passed to GuessDao.update.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
