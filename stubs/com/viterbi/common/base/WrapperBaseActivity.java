// Stand-in for the base library com.viterbi.common (not served by a registry here): a BaseActivity
// that can put a title bar, with its title and a back button, above its content.
package com.viterbi.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends IBasePresenter> extends BaseActivity<B, P> {

    protected void initToolBar(String title) {
        View content = binding.getRoot();
        ViewGroup parent = (ViewGroup) content.getParent();
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(android.view.Gravity.CENTER_VERTICAL);
        bar.addView(back);
        bar.addView(titleView);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        parent.removeView(content);
        page.addView(bar);
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        parent.addView(page);
    }
}
