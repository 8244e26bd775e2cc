package com.ixrotra.reading7.utils;

import android.content.Context;

public class DimenUtil {
    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
