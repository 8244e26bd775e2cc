/*
 * Binds each string of the list, unchanged, to the text view of one cell. The base adapter owns
 * the list.
 */
package com.ixrotra.reading7.adapter;

import android.content.Context;
import android.widget.TextView;

import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Sentences of the sentence wall.
 */
public class TextGridAdapter extends BaseRecylerAdapter<String> {

    /**
     * The layout passed in must contain tv_content.
     */
    public TextGridAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, String item) {
        ((TextView) holder.getView(R.id.tv_content)).setText(item);
    }
}
