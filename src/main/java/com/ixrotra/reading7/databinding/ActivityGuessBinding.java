/*
 * Finds the quiz screen's views once, at construction, and wires one listener to six clickable
 * views plus the nested title bar. The four option views get the listener but have no fields, so
 * code reaches them only through the root view.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuhuangge.csjykx.R;

/**
 * Binding of activity_guess.xml: its views by id.
 */
public abstract class ActivityGuessBinding extends ViewDataBinding {
    public final TextView duiNum;
    public final TextView cuoNum;
    public final TextView tvGuessQuestion;
    public final LinearLayout llContent;
    public final TextView tvGuessLast;
    public final TextView tvGuessNext;
    public final LayoutTitleBarBinding include;

    protected ActivityGuessBinding(DataBindingComponent component, View root) {
        super(root);
        duiNum = root.findViewById(R.id.dui_num);
        cuoNum = root.findViewById(R.id.cuo_num);
        tvGuessQuestion = root.findViewById(R.id.tv_guess_question);
        llContent = root.findViewById(R.id.ll_content);
        tvGuessLast = root.findViewById(R.id.tv_guess_last);
        tvGuessNext = root.findViewById(R.id.tv_guess_next);
        // This binding is built over the include's root view, so its lookups search only the title
        // bar's subtree.
        include = new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include));
    }

    /**
     * Sets the listener on the views that the screen handles clicks of, and hands it to the title bar.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Order has no effect. Each id is looked up under the root and must exist in
        // activity_guess.xml, or the null lookup throws.
        for (int id : new int[]{R.id.tv_guess_last, R.id.tv_guess_next, R.id.tv_guess_option1, R.id.tv_guess_option2, R.id.tv_guess_option3, R.id.tv_guess_option4}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
        include.setOnClickListener(onClickListener);
    }
}
