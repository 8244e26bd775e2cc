/*
 * Finds the views of the add-article screen once, at construction, and wires one click listener to
 * its clickable views. The title bar is a nested binding built over the included layout's root, so
 * its lookups search only inside that subtree.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuhuangge.csjykx.R;

/**
 * Binding of activity_add_article.xml: its views by id.
 */
public abstract class ActivityAddArticleBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvTjfm;
    public final EditText etSearch;
    public final TextView tvPath;
    public final LayoutTitleBarBinding include2;

    protected ActivityAddArticleBinding(DataBindingComponent component, View root) {
        super(root);
        ivHead = root.findViewById(R.id.iv_head);
        tvTjfm = root.findViewById(R.id.tv_tjfm);
        etSearch = root.findViewById(R.id.et_search);
        tvPath = root.findViewById(R.id.tv_path);
        // R.id.include2 must name the include element; the nested binding then finds the back and
        // right views inside it.
        include2 = new LayoutTitleBarBindingImpl(component, root.findViewById(R.id.include2));
    }

    /**
     * Sets the listener on the views that the screen handles clicks of, and hands it to the title bar.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each id must exist under the root, or findViewById returns null and setOnClickListener
        // throws. con_01 and tv_save get the listener but have no fields.
        for (int id : new int[]{R.id.iv_head, R.id.con_01, R.id.tv_save}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
        include2.setOnClickListener(onClickListener);
    }
}
