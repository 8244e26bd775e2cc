/*
 * Helpers that stop an EditText from raising the soft keyboard on focus, or show the keyboard on
 * demand through the input method service.
 */
package com.ixrotra.reading7.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(EditText editText) {
        // API 16 and above use setShowSoftInputOnFocus, and 14 and 15 use
        // setSoftInputShownOnFocus. Older versions get no method name and fall back to clearing
        // the input type.
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            methodName = "setShowSoftInputOnFocus";
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null){
            // TYPE_NULL also keeps the keyboard away, because the field then declares no input
            // type at all.
            editText.setInputType(InputType.TYPE_NULL);
        }else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName,boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false stops the keyboard from opening when the field gains focus. If the
                // lookup or call throws, the TYPE_NULL fallback is used instead.
                setShowSoftInputOnFocus.invoke(editText,false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }


    /**
     * 手动打开软键盘
     */
    public static void showSoftInput(EditText editText){
        InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 is a plain show request, and it only takes effect when the field can take input
        // focus.
        imm.showSoftInput(editText,0);
    }
}
