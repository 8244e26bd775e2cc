// Stand-in for the base library com.viterbi.common (not served by a registry here): asks for
// permissions. When all are granted it answers true at once; else it explains why with the message
// and the permissions' prompts, requests them, and answers whether all were granted.
package com.viterbi.common.lu4e28Li1LL;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Lil {
    private static int requests;

    public interface Iu4e28L {
        void IL1Iii(boolean iAllGranted);
    }

    public static void iI丨LLL1(FragmentActivity activity, boolean explain, boolean request, String title, String message,
                               boolean showPrompts, Map<String, String> prompts, Iu4e28L callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        StringBuilder text = new StringBuilder(message);
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                String prompt = prompts.get(permission);
                if (prompt != null && text.indexOf(prompt) < 0) {
                    text.append("\n\n").append(prompt);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.IL1Iii(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("确定", (dialog, which) -> request(activity, missing, callback))
                .setNegativeButton("取消", (dialog, which) -> callback.IL1Iii(false))
                .show();
    }

    @SuppressWarnings("unchecked")
    private static void request(FragmentActivity activity, List<String> missing, Iu4e28L callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    callback.IL1Iii(result.size() == missing.size() && !result.containsValue(false));
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
