package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuhuangge.csjykx.R;

/**
 * Binding of fra_main_my.xml: its views by id.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
    public final Switch stGxh;
    public final View llYinsiSetting;

    protected FraMainMyBinding(DataBindingComponent component, View root) {
        super(root);
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    /**
     * Sets the listener on the views that the screen handles clicks of.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.ll_mine_tiaokuan, R.id.ll_mine_message, R.id.ll_mine_yinsi, R.id.ll_yinsi_setting, R.id.ll_mine_about_us}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
