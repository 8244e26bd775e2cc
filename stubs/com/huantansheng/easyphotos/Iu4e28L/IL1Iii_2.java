// Stand-in for the photo picker library com.huantansheng.easyphotos (not served by a registry
// here): the image engine the picker is handed.
package com.huantansheng.easyphotos.Iu4e28L;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface IL1Iii_2 {
    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadPhoto(Context context, Uri photoUri, ImageView imageView);
}
