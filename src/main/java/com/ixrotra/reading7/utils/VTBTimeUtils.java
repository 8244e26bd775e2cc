package com.ixrotra.reading7.utils;

public class VTBTimeUtils {
    /**
     * The current time in milliseconds since the epoch.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
