/*
 * Binds each book to a cell showing only its cover, which Glide loads from the image field. The
 * base adapter owns the list and the layout.
 */
package com.ixrotra.reading7.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.ixrotra.reading7.entitys.ReadingEntity;

import java.util.List;

/**
 * Books as covers only.
 */
public class ReadingImageAdapter extends BaseRecylerAdapter<ReadingEntity> {

    public ReadingImageAdapter(Context context, List<ReadingEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, ReadingEntity item) {
        // The cell layout needs only iv_cover; Glide fills it asynchronously.
        Glide.with(context).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_cover));
    }
}
