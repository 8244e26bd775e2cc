/*
 * A concrete binding that adds nothing; every view lookup happens in the superclass constructor.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBookshelfListBindingImpl extends ActivityBookshelfListBinding {
    public ActivityBookshelfListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
