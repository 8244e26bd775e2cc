// Stand-in for the photo picker library com.huantansheng.easyphotos (not served by a registry
// here): opens the system image picker and hands the chosen images back as Photos.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.Iu4e28L.IL1Iii_2;

public class ILil_2 {
    private final Context context;
    private int count = 1;

    private ILil_2(Context context) {
        this.context = context;
    }

    public static ILil_2 IL1Iii(Context context, boolean showCamera, boolean useWidth, IL1Iii_2 engine) {
        return new ILil_2(context);
    }

    public ILil_2 Ilil(int count) {
        this.count = count;
        return this;
    }

    public void L丨1丨1丨I(com.huantansheng.easyphotos.I1I.ILil_2 callback) {
        PickPhotoActivity.callback = callback;
        context.startActivity(new Intent(context, PickPhotoActivity.class).putExtra("count", count));
    }
}
