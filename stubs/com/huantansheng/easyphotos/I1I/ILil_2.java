// Stand-in for the photo picker library com.huantansheng.easyphotos (not served by a registry
// here): the picker's result callback.
package com.huantansheng.easyphotos.I1I;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class ILil_2 {
    public abstract void ILil(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void IL1Iii();
}
