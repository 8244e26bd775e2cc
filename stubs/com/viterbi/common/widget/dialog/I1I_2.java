// Stand-in for the base library com.viterbi.common (not served by a registry here): a confirm
// dialog; OK calls IL1Iii(), cancel calls cancel().
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class I1I_2 {
    public static void IL1Iii(Context context, String title, String message, IL1Iii_2.I1I_2 listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.IL1Iii())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .setOnCancelListener(dialog -> listener.cancel())
                .show();
    }
}
