/*
 * Binds each book to a row with its cover, its title and its content text, the cover loaded
 * through Glide. The base adapter owns the list and the row layout.
 */
package com.ixrotra.reading7.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.reading7.entitys.ReadingEntity;

import java.util.List;

/**
 * Books as rows: cover, title and the start of the text.
 */
public class ReadingLinlayoutAdapter extends BaseRecylerAdapter<ReadingEntity> {

    public ReadingLinlayoutAdapter(Context context, List<ReadingEntity> list, int layoutId, int type) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, ReadingEntity item) {
        // The full content string goes into tv_content, so any shortening to a preview is left to
        // the layout. The layout must hold iv_cover, tv_name and tv_content.
        Glide.with(context).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_cover));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getTitle());
        ((TextView) holder.getView(R.id.tv_content)).setText(item.getContent());
    }
}
