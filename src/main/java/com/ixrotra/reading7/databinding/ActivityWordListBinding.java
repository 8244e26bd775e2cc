/*
 * Holds the file list screen's RecyclerView and a warning text view, found by id at construction.
 * This binding sets no listeners.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuhuangge.csjykx.R;

/**
 * Binding of activity_word_list.xml: its views by id.
 */
public abstract class ActivityWordListBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final TextView tvWarn;

    protected ActivityWordListBinding(DataBindingComponent component, View root) {
        super(root);
        recycler = root.findViewById(R.id.recycler);
        // This warning view has no id-based listener here; any change to its visibility or text is
        // made by the screen.
        tvWarn = root.findViewById(R.id.tv_warn);
    }
}
