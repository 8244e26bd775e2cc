/*
 * Adapts the image-loading interface of a photo-picker library to Glide, as one lazily created
 * instance. Bitmaps are decoded synchronously for the library's own use, while photos and GIFs
 * load asynchronously into ImageViews.
 */
package com.ixrotra.reading7.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.Iu4e28L.IL1Iii_2;

public class GlideEngine implements IL1Iii_2 {
    private static GlideEngine instance;

    private GlideEngine() {

    }

    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both passed the outer test from each creating an instance.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // get() blocks until Glide has decoded the bitmap at width by height, so this must run off
        // the main thread. A load failure surfaces through the declared Exception.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // Loads the GIF as an animated drawable that fades in over whatever the view showed
        // before.
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // Decodes the GIF as a single still bitmap, without animation or cross-fade.
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri photoUri, @NonNull ImageView imageView) {
        Glide.with(context).load(photoUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

}
