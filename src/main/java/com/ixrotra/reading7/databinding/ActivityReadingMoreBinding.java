package com.ixrotra.reading7.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuhuangge.csjykx.R;

/**
 * Binding of activity_reading_more.xml: its views by id.
 */
public abstract class ActivityReadingMoreBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final LayoutTitleBarBinding include;

    protected ActivityReadingMoreBinding(DataBindingComponent component, View root) {
        super(root);
        recycler = root.findViewById(R.id.recycler);
        include = new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include));
    }

    /**
     * Sets the listener on the views that the screen handles clicks of, and hands it to the title bar.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
    }
}
