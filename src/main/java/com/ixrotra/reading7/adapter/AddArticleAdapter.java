/*
 * Binds each stored user book to a cell from the given layout. Glide loads its cover from the
 * stored image path and the name goes into the text view, while the base adapter holds the list
 * and finds the views by id.
 */
package com.ixrotra.reading7.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.IL1Iii_2;
import com.ixrotra.reading7.entitys.LocalityArticleEntity;

import java.util.List;

/**
 * The user's own books on the bookshelf: cover and name.
 */
public class AddArticleAdapter extends BaseRecylerAdapter<LocalityArticleEntity> {

    public AddArticleAdapter(Context context, List<LocalityArticleEntity> list, int layoutId, IL1Iii_2 onClick) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, LocalityArticleEntity item) {
        // The cell layout must contain both iv_cover and tv_name; Glide fills the cover
        // asynchronously, after onBind returns.
        Glide.with(context).load(item.getImagePath()).into((ImageView) holder.getView(R.id.iv_cover));
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
    }
}
