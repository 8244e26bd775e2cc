/*
 * Main screen with four tab fragments in a ViewPager2 that cannot be swiped, so the page changes
 * only through the four radio buttons. Checking a button selects its page and sets the background
 * colour of the constraintLayout. The page-change callback checks the matching button while its
 * listener is detached, which keeps the button and the page in step without re-entering the
 * listener. Fragments and buttons are kept in two lists indexed by page position, and the core
 * manager is notified once everything is wired.
 */
package com.ixrotra.reading7.ui.mime.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.reading7.databinding.ActivityMainBinding;
import com.ixrotra.reading7.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.reading7.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.reading7.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.reading7.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenterContract>implements MainView {
    /**
     * Parallel to mFragmentList: entry i is the button for page i, and onPageSelected relies on
     * that order.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);

    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);



        MainPager2Adapter pager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages and a limit of 3 on each side, every page stays within range of any
        // current page; for example, from page 0 pages 1 to 3 are retained.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(pager2Adapter);
        // Disabling swipes makes the radio buttons the only way to change pages.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {


                // Position is 0 to 3, matching the four buttons added above.
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching the listener stops setChecked from running setCurrentItem and the
                // background change again for a selection that already happened.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        // All four buttons share one listener, which tells them apart by view id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

         // Called after the pager and buttons are wired, at the end of initView.
         com.viterbi.basecore.BaseCoreManager.getInstance().onMainCreate(this);

    }


    /**
     * Maps each button id to a page index and a background colour; for example, rb_two selects
     * page 1 with #318A78.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the newly checked button acts; events for buttons becoming unchecked are
            // ignored.
            if (b){
                int id = compoundButton.getId();
                if (id == R.id.rb_one) {
                    binding.mainPage.setCurrentItem(0);
                    binding.constraintLayout.setBackgroundColor(Color.WHITE);
                } else if (id == R.id.rb_two) {
                    binding.mainPage.setCurrentItem(1);
                    binding.constraintLayout.setBackgroundColor(Color.parseColor("#318A78"));
                } else if (id == R.id.rb_three) {
                    binding.mainPage.setCurrentItem(2);
                    binding.constraintLayout.setBackgroundColor(Color.parseColor("#E8EEEE"));
                } else if (id == R.id.rb_my) {
                    binding.mainPage.setCurrentItem(3);
                    binding.constraintLayout.setBackgroundColor(Color.WHITE);
                }
            }
        }
    };


    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void queryJsonSuccess(String key, String message) {

    }



    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void networkstateChange(boolean b) {

    }
}
