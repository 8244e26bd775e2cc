package com.ixrotra.reading7.entitys;

import java.io.Serializable;

/**
 * A text file found in the media store. Serializable so it can be returned in an Intent extra.
 */
public class WordItem implements Serializable {
    private long id;
    private String name;
    private String path;
    private long size;
    private long lastModified;
    private String type;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
