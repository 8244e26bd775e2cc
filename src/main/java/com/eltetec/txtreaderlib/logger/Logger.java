/*
 * Static logging helper that writes each message to the Android log at error level and forwards it
 * to one optional listener. Nothing is output unless LogConfig.enabled is true.
 */
package com.eltetec.txtreaderlib.logger;

import android.util.Log;

import com.eltetec.txtreaderlib.callback.LogListener;
import com.eltetec.txtreaderlib.main.LogConfig;

/**
 * Logger
 * self define logger tool
 */
public class Logger {

    public static void log(String tag, String content) {
        if(LogConfig.enabled) {
            // Prefixing with an empty string turns a null content into the text "null" instead of
            // passing null on.
            Log.e(tag, "" + content);
            if (listener != null) {
                listener.onLog(tag, "" + content);
            }
        }
    }

    private static LogListener listener;

    public static void setListener(LogListener logListener) {
        listener = logListener;
    }

}
