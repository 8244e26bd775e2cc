/*
 * Shows a two-column grid of reading entries from the local database and opens a tapped entry's
 * text in a text reader. Callers launch it through start, which stores a title string under the
 * "key" extra that initView reads back for the toolbar. The adapter's rows are fetched once in
 * initView, and the back icon finishes the activity.
 */
package com.ixrotra.reading7.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltetec.txtreaderlib.ui.HwTxtPlayActivity;
import com.shuhuangge.csjykx.R;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.reading7.adapter.ReadingGridAdapter;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.ixrotra.reading7.databinding.ActivityReadingMoreBinding;
import com.ixrotra.reading7.entitys.ReadingEntity;
import com.ixrotra.reading7.utils.DimenUtil;

import java.util.List;

public class ReadingMoreActivity extends WrapperBaseActivity<ActivityReadingMoreBinding, BasePresenter> {

    private List<ReadingEntity> list;
    private ReadingGridAdapter readingGridAdapter;

    /**
     * Launches this screen. The string passed here becomes the toolbar title, because initView
     * reads the same "key" extra.
     */
    public static void start(Context context, String key) {
        Intent intent = new Intent(context, ReadingMoreActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the activity was started without this extra, for
        // example by not going through start.
        String key = getIntent().getStringExtra("key");
        binding.include.setTitleStr(key);
        // The rows are read from the reading DAO in this call. Nothing else in this class
        // refreshes the grid afterwards.
        readingGridAdapter = new ReadingGridAdapter(mContext,DatabaseManager.getInstance(mContext).getReadingDao().getList(30),R.layout.item_imageandtitle);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2));
        // The 34dp gap is converted to pixels for the current screen density. The column count 2
        // matches the span of the GridLayoutManager above.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, DimenUtil.dp2px(mContext,34),false));
        binding.recycler.setAdapter(readingGridAdapter);
        readingGridAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ReadingEntity>() {
            @Override
            public void onItemClick(View view, int position, ReadingEntity t) {
                // The reader gets the entry's stored text itself, not a file path, along with its
                // title.
                HwTxtPlayActivity.loadTxtStr(mContext,t.getContent(),t.getTitle());
            }
        });
        I1I_2.I丨L().ILL(this);

    }

    @Override
    public void onClickCallback(View view) {
        // Only the back icon is handled, and clicks on any other id do nothing.
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_reading_more);
    }
}
