/*
 * Binds each text file to a row that shows its name and its size. The byte count is turned into
 * readable text by VTBStringUtils.
 */
package com.ixrotra.reading7.adapter;

import android.content.Context;
import android.widget.TextView;

import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.reading7.entitys.WordItem;
import com.ixrotra.reading7.utils.VTBStringUtils;

import java.util.List;

/**
 * Text files to choose from: name and size.
 */
public class WordAdapter extends BaseRecylerAdapter<WordItem> {

    public WordAdapter(Context context, List<WordItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * The layout needs tv_name and tv_size; the size field holds bytes, which the helper formats.
     */
    @Override
    protected void onBind(ViewHolder holder, int position, WordItem item) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        ((TextView) holder.getView(R.id.tv_size)).setText(VTBStringUtils.generatorFileSizeStrValue(item.getSize()));
    }
}
