/*
 * Shows a title and a text on one screen. Two static helpers start it: one passes the text and
 * title, the other a file path, all as Intent extras that onCreate reads back. When a path is
 * present it wins, and the file then supplies both the title and the text.
 */
package com.eltetec.txtreaderlib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.eltetec.txtreaderlib.logger.Logger;
import com.shuhuangge.csjykx.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The text reader: shows a title and a text, given directly or read from a .txt file (UTF-8).
 */
public class HwTxtPlayActivity extends Activity {
    private static final String TAG = "HwTxtPlayActivity";

    /**
     * No path extra is set here, so onCreate shows the given text and title unchanged.
     */
    public static void loadTxtStr(Context context, String text, String title) {
        Intent intent = new Intent(context, HwTxtPlayActivity.class);
        intent.putExtra("text", text);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void loadTxtFile(Context context, String path) {
        Intent intent = new Intent(context, HwTxtPlayActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txt_play);
        String title = getIntent().getStringExtra("title");
        String text = getIntent().getStringExtra("text");
        String path = getIntent().getStringExtra("path");
        if (path != null) {
            File file = new File(path);
            // Only a trailing ".txt" is cut, and the match is case-sensitive: "notes.txt" gives
            // "notes", while "notes.TXT" stays whole.
            title = file.getName().replaceFirst("\\.txt$", "");
            try {
                // The whole file is read into memory in one go and decoded as UTF-8.
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                Logger.log(TAG, "cannot read " + path + ": " + e);
                // On failure the content view shows a fixed message followed by the path, and the
                // title keeps the file name.
                text = "文件读取失败：" + path;
            }
        }
        ((TextView) findViewById(R.id.tv_txt_title)).setText(title);
        ((TextView) findViewById(R.id.tv_txt_content)).setText(text);
    }
}
