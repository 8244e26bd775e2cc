/*
 * The title bar shared by several screens. Their bindings build it over their include's root and
 * forward their click listener to it, so the back and right views report to the screen's own
 * listener.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuhuangge.csjykx.R;

/**
 * Binding of layout_title_bar.xml: its views by id.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvTitleRight;

    protected LayoutTitleBarBinding(DataBindingComponent component, View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTitleRight = root.findViewById(R.id.tv_title_right);
    }

    /**
     * Sets the listener on the views that the screen handles clicks of.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Both ids must exist inside the included layout, since lookups search only this subtree.
        for (int id : new int[]{R.id.iv_title_back, R.id.tv_title_right}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaces the centre title text; the right-hand text is left untouched.
     */
    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}
