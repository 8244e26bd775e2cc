/*
 * Shows every stored LocalityArticleEntity in a three-column grid and opens a tapped book's file
 * with HwTxtPlayActivity.loadTxtFile. showList reloads from the DAO on every onResume, so rows
 * added by AddArticleActivity appear even though the launcher's result callback is empty.
 * bindEvent attaches the item listener to the adapter that initView creates, so initView must have
 * run first.
 */
package com.ixrotra.reading7.ui.mime.bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.eltetec.txtreaderlib.ui.HwTxtPlayActivity;
import com.shuhuangge.csjykx.R;
import com.viterbi.basecore.I1I_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.IL1Iii_2;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading7.adapter.AddArticleAdapter;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.ixrotra.reading7.databinding.ActivityBookshelfListBinding;
import com.ixrotra.reading7.entitys.LocalityArticleEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BookshelfListActivity extends BaseActivity<ActivityBookshelfListBinding,BasePresenter> implements IL1Iii_2 {

    private AddArticleAdapter adapter;

    /**
     * Backing list shared with the adapter. Item clicks index into it by position, so it must hold
     * the same rows the adapter shows.
     */
    private List<LocalityArticleEntity> listAda;
    /**
     * The result callback does nothing; the refresh comes from onResume when AddArticleActivity
     * finishes.
     */
    private ActivityResultLauncher<Intent> launcher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    }) ;

    @Override
    protected   void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*********************  绑定布局  *********************/
        setDataBindingLayout(R.layout.activity_bookshelf_list);

    }

    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }

    @Override
    public void bindEvent() {
        binding.include2.setOnClickListener(this);
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<LocalityArticleEntity>() {
            @Override
            public void onItemClick(View view, int position, LocalityArticleEntity item) {
                // A row whose filePath is the literal "add" acts as an add tile and opens
                // AddArticleActivity instead of the reader. showList fills the list only from the
                // DAO, so such a tile appears only if a row was stored with that path.
                if ("add".equals(listAda.get(position).getFilePath())){
                    Intent intent = new Intent(mContext, AddArticleActivity.class);
                    launcher.launch(intent);
                }else {
                    HwTxtPlayActivity.loadTxtFile(mContext,listAda.get(position).getFilePath());

                }
            }
        });
    }

    @Override
    public void initView() {
        // Created before the adapter so both share this same list instance.
        listAda = new ArrayList<>();
        /*******************  此处为toobar配置  ****************/
         binding.include2.tvTitleRight.setText("添加");
        binding.include2.setTitleStr("书架");


        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(12));
        adapter = new AddArticleAdapter(mContext, listAda, R.layout.item_locality_article, this);
        binding.recycler.setAdapter(adapter);

        I1I_2.I丨L().ILL(this);


    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            /*********************  左右边按钮事件  *********************/
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(mContext, AddArticleActivity.class);
                launcher.launch(intent);
                break;

        }
    }

    /**************************************
     * 展示列表
     **************************************/
    private  void  showList(){
        showLoadingDialog();
        // Reads all rows on the io scheduler and applies them on the main thread. The loading
        // dialog shown just before stays up until the success consumer runs.
        Observable.create(new ObservableOnSubscribe<List<LocalityArticleEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalityArticleEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getLocalityArticleDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalityArticleEntity>>() {
                    @Override
                    public void accept(List<LocalityArticleEntity> articles) throws Throwable {

                        hideLoadingDialog();
                        // Clearing before addAll makes each resume replace the rows rather than
                        // append to them. For example, 4 stored books always show as 4 tiles,
                        // however often the screen resumes.
                        listAda.clear();
                        listAda.addAll(articles);
                        // Hands the refreshed shared list to the adapter so the grid matches
                        // listAda.
                        adapter.addAllAndClear(listAda);
                    }
                });

    }

    @Override
    public void baseOnClick(View v, int position, Object item) {

    }
}
