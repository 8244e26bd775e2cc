// Stand-in for the photo picker library com.huantansheng.easyphotos (not served by a registry
// here): asks the system picker for images and hands their file paths to the callback, or calls
// its IL1Iii() when nothing was picked.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class PickPhotoActivity extends Activity {
    static com.huantansheng.easyphotos.I1I.ILil_2 callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Opens the system content picker, where the EasyPhotos library shows its own album
            // screen.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("count", 1) > 1);
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int count = getIntent().getIntExtra("count", 1);
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount() && photos.size() < count; i++) {
                    photos.add(new Photo(path(data.getClipData().getItemAt(i).getUri())));
                }
            } else if (data.getData() != null) {
                photos.add(new Photo(path(data.getData())));
            }
        }
        if (photos.isEmpty()) {
            callback.IL1Iii();
        } else {
            callback.ILil(photos, false);
        }
        finish();
    }

    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.toString();
    }
}
