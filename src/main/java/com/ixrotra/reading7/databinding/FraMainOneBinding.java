/*
 * Holds the first tab's list and a FrameLayout container, found by id at construction. One click
 * listener is shared by five views. Four of those views and the constraint layout have no fields,
 * so they are reached only through the root.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuhuangge.csjykx.R;

/**
 * Binding of fra_main_one.xml: its views by id.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
    public final RecyclerView rvFraOne;
    public final FrameLayout container5;

    protected FraMainOneBinding(DataBindingComponent component, View root) {
        super(root);
        rvFraOne = root.findViewById(R.id.rv_fra_one);
        container5 = root.findViewById(R.id.container5);
    }

    /**
     * Sets the listener on the views that the screen handles clicks of.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each id must exist in fra_main_one.xml, or the null lookup throws. The constraint layout
        // is clickable as a whole here.
        for (int id : new int[]{R.id.tv_one_ns, R.id.tv_one_wb, R.id.tv_one_px, R.id.tv_one_vs, R.id.constraintLayout}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
