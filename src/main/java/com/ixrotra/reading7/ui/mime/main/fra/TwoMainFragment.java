/*
 * Shows two sideways image rows of reading entries and opens a tapped entry in the reader. Each
 * row has a text line listing the titles in book-title brackets. showReading fills both rows with
 * two separate database queries off the main thread, and each result is applied on the main thread
 * to its own list, adapter and title view. onResume starts this load while either list is empty.
 * Category labels open ReadingMoreActivity with a category name.
 */
package com.ixrotra.reading7.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltetec.txtreaderlib.ui.HwTxtPlayActivity;
import com.shuhuangge.csjykx.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading7.adapter.ReadingImageAdapter;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.ixrotra.reading7.databinding.FraMainTwoBinding;
import com.ixrotra.reading7.entitys.ReadingEntity;
import com.ixrotra.reading7.ui.mime.more.ReadingMoreActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

  /**
   * Top row's data; its click handler reads from it by position.
   */
  private List<ReadingEntity> list;
  private ReadingImageAdapter readingImageAdapter;

  /**
   * Bottom row's data, kept separate from list so each adapter and click handler indexes its own
   * entries.
   */
  private List<ReadingEntity> list1;
  private ReadingImageAdapter readingImageAdapter1;

  public static TwoMainFragment newInstance() {
    return new TwoMainFragment();
  }

  @Override
  public void bindEvent() {
    binding.setOnClickListener(this::onClickCallback);
    // Both adapters are created in initView, which must run before this.
    readingImageAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, Object o) {
        // The entry is taken from list, not from the listener's item argument, so list has to
        // match the adapter's order.
        HwTxtPlayActivity.loadTxtStr(mContext, list.get(position).getContent(), list.get(position).getTitle());
      }
    });
    readingImageAdapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position, Object o) {
        HwTxtPlayActivity.loadTxtStr(mContext, list1.get(position).getContent(), list1.get(position).getTitle());
      }
    });
  }

  @Override
  public void initView() {
    list = new ArrayList<>();
    // Each RecyclerView gets its own layout manager instance, since one manager cannot be attached
    // to two views.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

    binding.rvFraTwo1.setLayoutManager(linearLayoutManager);
    binding.rvFraTwo1.addItemDecoration(new ItemDecorationPading(10));
    readingImageAdapter = new ReadingImageAdapter(mContext, list, R.layout.item_image);
    binding.rvFraTwo1.setAdapter(readingImageAdapter);

    list1 = new ArrayList<>();
    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

    binding.rvFraTwo2.setLayoutManager(linearLayoutManager1);
    binding.rvFraTwo2.addItemDecoration(new ItemDecorationPading(10));
    readingImageAdapter1 = new ReadingImageAdapter(mContext, list1, R.layout.item_image);
    binding.rvFraTwo2.setAdapter(readingImageAdapter1);
  }

  @Override
  public void onClickCallback(View view) {
    switch (view.getId()) {
      case R.id.tv_two_xs:
        // Each label passes its category string unchanged to ReadingMoreActivity.
        ReadingMoreActivity.start(mContext, "现实");
        break;
      case R.id.tv_two_xh:
        ReadingMoreActivity.start(mContext, "玄幻");
        break;
      case R.id.tv_two_ds:
        ReadingMoreActivity.start(mContext, "都市");
        break;
      case R.id.tv_two_yq:
        ReadingMoreActivity.start(mContext, "言情");
        break;
      case R.id.tv_two_qh:
        ReadingMoreActivity.start(mContext, "奇幻");
        break;
      case R.id.tv_tho_wx:
        ReadingMoreActivity.start(mContext, "武侠");
        break;
    }
  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fra_main_two;
  }


  @Override
  public void onResume() {
    super.onResume();

    // Either row being empty reloads both, because showReading always queries for both lists.
    if (list.size()==0||list1.size()==0){
      showReading();
    }

    BaseCoreManager.getInstance().onPageResume(getActivity(),PageType.MAIN_TWO);
  }

  private void showReading() {
    // This first query fills the top row; its result is applied on the main thread, where the
    // views can be updated.
    Observable.create(new ObservableOnSubscribe<List<ReadingEntity>>() {
      @Override
      public void subscribe(ObservableEmitter<List<ReadingEntity>> emitter) throws Exception {
        // Both queries make the identical call with a limit of 10.
        emitter.onNext(DatabaseManager.getInstance(mContext).getReadingDao().getList(10));
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ReadingEntity>>() {
      @Override
      public void accept(List<ReadingEntity> readingEntities) throws Exception {
        // Clearing first makes a repeat load replace the entries rather than append to them.
        list.clear();
        list.addAll(readingEntities);
        readingImageAdapter.addAllAndClear(list);
        StringBuilder stringBuilder = new StringBuilder();
        for (ReadingEntity entity : list
        ) {
          // Each title becomes 《title》 followed by "、"; titles A and B give "《A》、《B》、" before the
          // trim below.
          stringBuilder.append("《").append(entity.getTitle()).append("》、");


        }
        // 去掉末尾多余的顿号
        if (stringBuilder.length() > 0) {
          // Dropping the last character turns "《A》、《B》、" into "《A》、《B》"; an empty list leaves the
          // builder empty and skips this step.
          stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        binding.tvTwoTitle1.setText(stringBuilder);
      }
    });

    // Repeats the first load for the bottom row, writing to list1, readingImageAdapter1 and
    // tvTwoTitle2.
    Observable.create(new ObservableOnSubscribe<List<ReadingEntity>>() {
      @Override
      public void subscribe(ObservableEmitter<List<ReadingEntity>> emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance(mContext).getReadingDao().getList(10));
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ReadingEntity>>() {
      @Override
      public void accept(List<ReadingEntity> readingEntities) throws Exception {
        list1.clear();
        list1.addAll(readingEntities);
        readingImageAdapter1.addAllAndClear(list1);
        StringBuilder stringBuilder = new StringBuilder();
        for (ReadingEntity entity : list1
        ) {
          // Same bracket-and-separator format as the top row.
          stringBuilder.append("《").append(entity.getTitle()).append("》、");


        }
        // 去掉末尾多余的顿号
        if (stringBuilder.length() > 0) {
          // Removes the trailing "、" in the same way as the top row, and is skipped when no titles
          // were added.
          stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        binding.tvTwoTitle2.setText(stringBuilder);
      }
    });
  }
}
