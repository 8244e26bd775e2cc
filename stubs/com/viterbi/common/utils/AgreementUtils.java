// Stand-in for the base library com.viterbi.common (not served by a registry here): whether the
// user has agreed to the user agreement and privacy policy, stored in shared preferences.
package com.viterbi.common.utils;

import android.content.Context;

public class AgreementUtils {
    private static final String PREFS = "agreement";
    private static final String KEY = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
