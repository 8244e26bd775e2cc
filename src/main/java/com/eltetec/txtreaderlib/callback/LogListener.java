/*
 * Callback that receives each tag and message passed to the logger.
 */
package com.eltetec.txtreaderlib.callback;

public interface LogListener {
    void onLog(String tag, String content);
}
