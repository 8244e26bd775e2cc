/*
 * Fills the third tab with a two-column grid of reading entries and a three-row sideways strip of
 * short sentences cut from one stored text. Sentences come from the text table. If that table is
 * empty, initView requests JSON through MainPresenter, and queryJsonSuccess stores the rows before
 * showText splits them; otherwise showText runs right away. Reading entries load off the main
 * thread in onResume while the grid list is still empty. Three image buttons open GuessActivity
 * with a question category.
 */
package com.ixrotra.reading7.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.eltetec.txtreaderlib.ui.HwTxtPlayActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuhuangge.csjykx.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.reading7.adapter.ReadingGridAdapter;
import com.ixrotra.reading7.adapter.TextGridAdapter;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.ixrotra.reading7.databinding.FraMainThreeBinding;
import com.ixrotra.reading7.entitys.ReadingEntity;
import com.ixrotra.reading7.entitys.TextEntity;
import com.ixrotra.reading7.ui.mime.guess.GuessActivity;
import com.ixrotra.reading7.ui.mime.main.MainPresenter;
import com.ixrotra.reading7.ui.mime.main.MainPresenterContract;
import com.ixrotra.reading7.ui.mime.main.MainView;
import com.ixrotra.reading7.utils.DimenUtil;
import com.ixrotra.reading7.utils.GridSpacingItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, MainPresenterContract> implements MainView {

  /**
   * Grid data, refilled in place by showReading and read by position in the item click handler.
   */
  private List<ReadingEntity> list;
  private ReadingGridAdapter readingGridAdapter;
  private TextGridAdapter textGridAdapter;
  /**
   * Holds the text rows loaded in showText, of which only the first is used.
   */
  private List<TextEntity> hotList;
  /**
   * Starts as the adapter's initial empty list; showText later replaces it with a view over
   * sentencesLists.
   */
  private List<String> sentencesList;
  private List<String> sentencesLists;

  public static ThreeMainFragment newInstance() {
    return new ThreeMainFragment();
  }

  @Override
  public void bindEvent() {
    binding.setOnClickListener(this::onClickCallback);

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void initView() {
    list = new ArrayList<>();
    readingGridAdapter = new ReadingGridAdapter(mContext, list, R.layout.item_imageandtitle1);
    binding.rvThree.setLayoutManager(new GridLayoutManager(mContext, 2));
    // Two columns with 12dp gaps, matching the layout manager's span count of 2.
    binding.rvThree.addItemDecoration(new GridSpacesItemDecoration(2, DimenUtil.dp2px(mContext, 12), false));
    binding.rvThree.setAdapter(readingGridAdapter);

    hotList = new ArrayList<>();
    sentencesList = new ArrayList<>();
    textGridAdapter = new TextGridAdapter(mContext, sentencesList, R.layout.item_text);
    // HORIZONTAL with a span count of 3 gives three rows that scroll sideways.
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);

    binding.BarrageSurfaceView.setLayoutManager(staggeredGridLayoutManager);
    binding.BarrageSurfaceView.addItemDecoration(new GridSpacingItemDecoration(3, 10));
    binding.BarrageSurfaceView.setAdapter(textGridAdapter);


    createPresenter(new MainPresenter(this));

    // Zero text rows triggers a remote fetch whose result arrives in queryJsonSuccess; otherwise
    // sentences are cut from the stored text immediately.
    if (DatabaseManager.getInstance(mContext).getTextDao().getCount() == 0) {
      presenter.requestData("http://resource.example/data/getOssUrlByDataId?dataId=SNJLXRCT986729555261927424");
    } else {
      showText();
    }
    // Registered here, not in bindEvent. It reads list, which showReading clears and refills in
    // place, so positions stay aligned with the adapter.
    readingGridAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ReadingEntity>() {
      @Override
      public void onItemClick(View view, int position, ReadingEntity readingEntity) {
        HwTxtPlayActivity.loadTxtStr(mContext, list.get(position).getContent(), list.get(position).getTitle());

      }
    });
  }

  @Override
  public void onClickCallback(View view) {
    switch (view.getId()) {

      case R.id.iv_three_wx:
        // Each button passes its category string unchanged to GuessActivity.
        GuessActivity.start(mContext, "武侠类题目");
        break;
      case R.id.iv_three_yq:
        GuessActivity.start(mContext, "言情类题目");
        break;
      case R.id.iv_three_xx:
        GuessActivity.start(mContext, "仙侠类题目");
        break;
    }

  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fra_main_three;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads only while the grid list is empty, so coming back to the tab after a successful load
    // does not query again; list is created in initView, which must already have run.
    if (list.size()==0){
      showReading();
    }

    BaseCoreManager.getInstance().onPageResume(getActivity(), PageType.MAIN_THREE);
  }

  @Override
  public void queryJsonSuccess(String key, String content) {
    Gson gson = new Gson();
    // Only the response keyed by the text request URL is parsed; other keys are ignored.
    if ("http://resource.example/data/getOssUrlByDataId?dataId=SNJLXRCT986729555261927424".equals(key)) {
      List<TextEntity> textEntities = gson.fromJson(content, new TypeToken<List<TextEntity>>() {
      }.getType());
      // Persisting the rows makes later launches take the local branch in initView.
      DatabaseManager.getInstance(mContext).getTextDao().insertAll(textEntities);
      showText();
    }

  }

  private void showReading() {
    // The DAO query runs on an IO thread and the result is applied on the main thread, where list
    // and the adapter are touched.
    Observable.create(new ObservableOnSubscribe<List<ReadingEntity>>() {
      @Override
      public void subscribe(ObservableEmitter<List<ReadingEntity>> emitter) throws Exception {
        // Emits one list with a limit of 8; the stream never calls onComplete.
        emitter.onNext(DatabaseManager.getInstance(mContext).getReadingDao().getList(8));
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ReadingEntity>>() {
      @Override
      public void accept(List<ReadingEntity> readingEntities) throws Exception {
        // Clearing first makes a repeat load replace the entries rather than append to them.
        list.clear();
        list.addAll(readingEntities);
        readingGridAdapter.addAllAndClear(list);
      }
    });
  }

  public void showText() {
    hotList.addAll(DatabaseManager.getInstance(mContext).getTextDao().getList(1));
    // At least one text row must have been loaded here, since an empty result makes get(0) throw.
    String content = hotList.get(0).getContent();
    // 去掉第一个空行之前的内容，再按空行拆成句子
    String s = content.replaceAll("^(.*?)\n\n", "");

    // Because "." does not match line breaks and "^" anchors only at the input start, the
    // replaceAll above removes only the first line, and only when a blank line follows it
    // directly. For example, "T\n\nA\n\nB" becomes "A\n\nB", which splits into ["A", "B"].
    sentencesLists = Arrays.asList(s.split("\n\n"));
    // Skips the first piece and keeps up to 18 more, so 25 pieces yield indexes 1 to 18 and a
    // single piece yields an empty list. The result is a view, so set below also writes into
    // sentencesLists.
    sentencesList = sentencesLists.subList(1, Math.min(19, sentencesLists.size()));
    // Matches a run of digits followed by "、" at the start, or one "。" at the end; for example
    // "3、xyz。" becomes "xyz".
    Pattern p = Pattern.compile("^[0-9]+、|[。]$");
    for (int i = 0; i < sentencesList.size(); i++) {
      sentencesList.set(i, p.matcher(sentencesList.get(i)).replaceAll("")); // 去掉开头序号和结尾句号
    }


    // The new list is handed to the adapter explicitly, because the field no longer refers to the
    // list the adapter was built with.
    textGridAdapter.addAllAndClear(sentencesList);
    for (String s1 : sentencesList) {
      System.out.println(s1);
    }
  }
}
