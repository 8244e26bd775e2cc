// Stand-in for the base library com.viterbi.common (not served by a registry here): a short toast,
// through utilcodex's ToastUtils.
package com.viterbi.common.utils;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }
}
