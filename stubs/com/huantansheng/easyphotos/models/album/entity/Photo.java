// Stand-in for the photo picker library com.huantansheng.easyphotos (not served by a registry
// here): a picked image; I1I is its file path.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String I1I;

    public Photo(String path) {
        I1I = path;
    }
}
