/*
 * Holds the launch screen's container and a second plain view, both found by id at construction.
 * No listener is wired here.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuhuangge.csjykx.R;

/**
 * Binding of activity_launcher.xml: its views by id.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        super(root);
        container = root.findViewById(R.id.container);
        // Typed as a plain View, so any kind of view with this id fits.
        masker = root.findViewById(R.id.masker);
    }
}
