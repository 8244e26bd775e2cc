/*
 * A concrete binding with nothing of its own; its lookups run in the superclass.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
