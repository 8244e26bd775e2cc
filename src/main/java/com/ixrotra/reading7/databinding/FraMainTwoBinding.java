/*
 * Holds the second tab's two lists and two title views, found by id once at construction. One
 * click listener is shared by six views that have no fields and are reached only through the root.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuhuangge.csjykx.R;

/**
 * Binding of fra_main_two.xml: its views by id.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final RecyclerView rvFraTwo1;
    public final RecyclerView rvFraTwo2;
    public final TextView tvTwoTitle1;
    public final TextView tvTwoTitle2;

    protected FraMainTwoBinding(DataBindingComponent component, View root) {
        super(root);
        rvFraTwo1 = root.findViewById(R.id.rv_fra_two1);
        rvFraTwo2 = root.findViewById(R.id.rv_fra_two2);
        tvTwoTitle1 = root.findViewById(R.id.tv_two_title1);
        tvTwoTitle2 = root.findViewById(R.id.tv_two_title2);
    }

    /**
     * Sets the listener on the views that the screen handles clicks of.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Order has no effect. Every id must exist in fra_main_two.xml, or findViewById returns
        // null and the call throws.
        for (int id : new int[]{R.id.tv_two_xs, R.id.tv_two_xh, R.id.tv_two_ds, R.id.tv_two_yq, R.id.tv_two_qh, R.id.tv_tho_wx}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
