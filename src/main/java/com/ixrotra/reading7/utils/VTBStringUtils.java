/*
 * Stateless static helpers: each call works only from its arguments. They dismiss the keyboard for
 * an activity's focused view, format byte counts, and read an asset file into one string. They
 * also build prompt text keyed by Android permission names and read the app's version name.
 */
package com.ixrotra.reading7.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * 收起键盘
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The cast requires context to be an Activity, and any other Context throws
            // ClassCastException. When nothing has focus, the call does nothing.
            Activity activity = (Activity) context;
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 生成文件大小数据的方法
     */
    public static String generatorFileSizeStrValue(long size) {
        DecimalFormat df = new DecimalFormat("0.0");
        // Both thresholds are strict. 1024 gives "1024b", 1536 gives "1.5KB", and exactly 1048576
        // gives "1024.0KB" rather than megabytes.
        if (size > (1024 * 1024)) {
            return df.format((size / (1024.0f * 1024.0f))) + "M";
        } else if (size > 1024) {
            return df.format((size / 1024.0f)) + "KB";
        }
        // Anything up to 1024, including zero and negative values, is printed raw with a "b"
        // suffix.
        return size + "b";
    }

    /**
     * 读取assts下面的json内容
     *
     * @param filepath 文件路径
     * @param context  上下文
     * @return json内容数据
     */
    public static String getJson(String filepath, Context context) {
        StringBuilder sb = new StringBuilder();
        // Try-with-resources closes both the reader and the asset stream. The reader decodes with
        // the platform default charset.
        try (InputStream inputStream = context.getAssets().open(filepath);
             BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            String str = "";
            while ((str = br.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them.
                // A missing asset yields an empty string, and a failure mid-read yields the text
                // read so far.
                sb.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Each call returns a new map, and all three storage permissions map to the same prompt text
     * about reading and writing albums and files.
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        Map<String, String> prompt = new HashMap<String, String>();
        prompt.put("android.permission.MANAGE_EXTERNAL_STORAGE", "存储权限"+"--"+"\n  "+"用于添加本地文件和选择图片等场景中读取和写入相册和文件内容"+"\n\n\n");
        prompt.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限"+"--"+"\n  "+"用于添加本地文件和选择图片等场景中读取和写入相册和文件内容"+"\n\n\n");
        prompt.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限"+"--"+"\n  "+"用于添加本地文件和选择图片等场景中读取和写入相册和文件内容"+"\n\n\n");
        return prompt;
    }


    /**
     * Holds only the all-files management permission, with a prompt about managing all files.
     */
    public static Map<String, String> getPersmissionsPrompts(Context context) {
        Map<String, String> prompt = new HashMap<String, String>();
        prompt.put("android.permission.MANAGE_EXTERNAL_STORAGE",   "管理权限"+"--"+"\n  "+"用于添加本地文件和选择图片等场景中管理所有文件"+"\n\n\n");
        return prompt;
    }

    /**
     * 获取版本名
     *
     * @return 当前应用的版本名
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            // Flag 0 asks for no extra package details. Any exception, including a missing
            // package, yields the fixed "unKnow Version" text.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "unKnow Version";
        }
    }
    /**
     * 转码编码到UTF8
     *
     * @param inStr 转码内容
     * @return 转码后的utf8格式内容
     */
    public static String toUtf8(String inStr)  {
        try {
            // Encoding to UTF-8 and decoding it again returns equal text for well-formed strings.
            // A null inStr throws NullPointerException, which this catch does not handle.
            return new String(inStr.getBytes("UTF-8"), "UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
       return inStr;
    }
}
