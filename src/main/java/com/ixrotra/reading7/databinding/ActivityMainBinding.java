/*
 * Holds the main screen's pager, four radio buttons and a layout view, each found by id once at
 * construction. No listener is set here, so any wiring of the buttons or the pager happens outside
 * this class.
 */
package com.ixrotra.reading7.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.shuhuangge.csjykx.R;

/**
 * Binding of activity_main.xml: its views by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final View constraintLayout;
    /**
     * The generic findViewById casts to the field type, so a view of another type under this id
     * throws ClassCastException during construction.
     */
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(root);
        constraintLayout = root.findViewById(R.id.constraintLayout);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
