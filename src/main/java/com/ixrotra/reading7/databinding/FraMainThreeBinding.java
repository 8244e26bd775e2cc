package com.ixrotra.reading7.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuhuangge.csjykx.R;

/**
 * Binding of fra_main_three.xml: its views by id.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
    public final RecyclerView rvThree;
    public final RecyclerView BarrageSurfaceView;

    protected FraMainThreeBinding(DataBindingComponent component, View root) {
        super(root);
        rvThree = root.findViewById(R.id.rv_three);
        BarrageSurfaceView = root.findViewById(R.id.BarrageSurfaceView);
    }

    /**
     * Sets the listener on the views that the screen handles clicks of.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.iv_three_wx, R.id.iv_three_yq, R.id.iv_three_xx}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
