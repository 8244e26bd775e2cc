/*
 * Shows stored reading entries in a one-column list and opens a tapped entry's text in the reader.
 * When the reading table is empty, initView asks MainPresenter for a remote JSON list.
 * queryJsonSuccess then parses that list into ReadingEntity objects, inserts them and fills the
 * list through showReading. When the table already has rows, showReading runs at once from the
 * database. Header labels open ReadingMoreActivity with a category name, and the bookshelf area
 * opens BookshelfListActivity.
 */
package com.ixrotra.reading7.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltetec.txtreaderlib.ui.HwTxtPlayActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuhuangge.csjykx.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.ixrotra.reading7.adapter.ReadingLinlayoutAdapter;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.ixrotra.reading7.databinding.FraMainOneBinding;
import com.ixrotra.reading7.entitys.ReadingEntity;
import com.ixrotra.reading7.ui.mime.bookshelf.BookshelfListActivity;
import com.ixrotra.reading7.ui.mime.main.MainPresenter;
import com.ixrotra.reading7.ui.mime.main.MainPresenterContract;
import com.ixrotra.reading7.ui.mime.main.MainView;
import com.ixrotra.reading7.ui.mime.more.ReadingMoreActivity;
import com.ixrotra.reading7.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, MainPresenterContract> implements MainView {

  /**
   * Backing data for the adapter; item clicks index into it by position, so it must keep the same
   * order the adapter shows.
   */
  private List<ReadingEntity> list;
  private ReadingLinlayoutAdapter readingLinlayoutAdapter;

  public static OneMainFragment newInstance() {
    return new OneMainFragment();

  }

  @Override
  public void bindEvent() {
    binding.setOnClickListener(this::onClickCallback);
    // Depends on initView having created the adapter already; if this runs first, the adapter
    // field is still null.
    readingLinlayoutAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ReadingEntity>() {
      @Override
      public void onItemClick(View view, int position, ReadingEntity readingEntity) {
        // Passes the entry's text content and title straight to the reader instead of a file path.
        HwTxtPlayActivity.loadTxtStr(mContext, list.get(position).getContent(), list.get(position).getTitle());
      }
    });

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void initView() {
    list = new ArrayList<>();
    readingLinlayoutAdapter = new ReadingLinlayoutAdapter(mContext, list, R.layout.item_imageandcontent, 0);
    binding.rvFraOne.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
    binding.rvFraOne.addItemDecoration(new SimplePaddingDecoration(mContext, DimenUtil.dp2px(mContext, 40)));
    binding.rvFraOne.setAdapter(readingLinlayoutAdapter);

    // The presenter has to exist before requestData is called on it just below.
    createPresenter(new MainPresenter(this));

    // The row count picks the data source: zero rows means a remote fetch whose result arrives
    // later in queryJsonSuccess, and any rows means an immediate local read.
    if (DatabaseManager.getInstance(mContext).getReadingDao().getCount() == 0) {
      presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=EFYIBPEJ985893343684997120");
    } else {
      showReading();
    }

    // Loads BaseCoreManager's content into container5 whichever data path was taken.
    BaseCoreManager.getInstance().loadIntoContainer(getActivity(), binding.container5);
  }

  @Override
  public void onClickCallback(View view) {
    switch (view.getId()) {
      case R.id.tv_one_ns:
        // Each label passes its category string unchanged to ReadingMoreActivity.
        ReadingMoreActivity.start(mContext, "男生");
        break;
      case R.id.tv_one_wb:
        ReadingMoreActivity.start(mContext, "完本");
        break;
      case R.id.tv_one_px:
        ReadingMoreActivity.start(mContext, "排行");
        break;
      case R.id.tv_one_vs:
        ReadingMoreActivity.start(mContext, "女生");
        break;
      case R.id.constraintLayout:
        skipAct(BookshelfListActivity.class);
        break;
    }
  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fra_main_one;
  }

  @Override
  public void onResume() {
    super.onResume();
    BaseCoreManager.getInstance().onPageResume(getActivity(), PageType.MAIN_ONE);
  }

  @Override
  public void queryJsonSuccess(String key, String content) {
    Gson gson = new Gson();
    // The request URL doubles as the response key, so only the reading request's result is parsed
    // and any other key is ignored.
    if ("http://resource.example/data/getOssUrlByDataId?dataId=EFYIBPEJ985893343684997120".equals(key)) {
      List<ReadingEntity> readingEntities = gson.fromJson(content, new TypeToken<List<ReadingEntity>>() {
      }.getType());
      // Persisting the parsed entries makes later launches take the local branch in initView.
      DatabaseManager.getInstance(mContext).getReadingDao().insertAll(readingEntities);

      showReading();
    }

  }


  public void showReading() {
    // Reads with a limit of 10 synchronously on the calling thread, unlike the Rx loads in the
    // other tabs, and appends to list rather than replacing its contents.
    list.addAll(DatabaseManager.getInstance(mContext).getReadingDao().getList(10));
    readingLinlayoutAdapter.addAllAndClear(list);
  }

}
