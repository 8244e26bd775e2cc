/*
 * Lists .txt files found in MediaStore's external files table and returns the one the user
 * confirms. showList queries on the io scheduler and turns each cursor row into a WordItem with
 * path, id, size, name, type and last-modified time. It delivers the items on the main thread to
 * the adapter and the empty-state text. Tapping an item asks for confirmation, then finishes with
 * RESULT_OK and the WordItem under "word", which AddArticleActivity reads with
 * getSerializableExtra.
 */
package com.ixrotra.reading7.ui.mime.bookshelf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.I1I_2;
import com.viterbi.common.widget.dialog.IL1Iii_2;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading7.adapter.WordAdapter;
import com.ixrotra.reading7.databinding.ActivityWordListBinding;
import com.ixrotra.reading7.entitys.WordItem;
import com.ixrotra.reading7.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WordListActivity extends WrapperBaseActivity<ActivityWordListBinding,BasePresenter> {

    /**
     * Read from the "start" Intent extra in initView; it is null when the caller sets no such
     * extra, as AddArticleActivity does.
     */
    private String start;

    private WordAdapter adapter;

    /**
     * Created once in initView and only appended to, so each activity instance loads the file list
     * a single time.
     */
    private List<WordItem> list;

    @Override
    protected   void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*********************  绑定布局  *********************/
        setDataBindingLayout(R.layout.activity_word_list);

    }

    @Override
    public void bindEvent() {
       // Attaches to the adapter built in initView, so it depends on initView having run first.
       adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WordItem>() {
           @Override
           public void onItemClick(View view, int position, WordItem item) {

               // Only the IL1Iii callback of this listener returns the item; cancel leaves the
               // screen open so another file can be picked.
               I1I_2.IL1Iii(mContext, "", "是否选择" + item.getName(), new IL1Iii_2.I1I_2() {
                   @Override
                   public void IL1Iii() {
                       Intent intent = new Intent();
                       intent.putExtra("word",item);
                       setResult(Activity.RESULT_OK,intent);
                       finish();
                   }

                   @Override
                   public void cancel() {

                   }
               });

           }
       });
    }

    @Override
    public void initView() {

        initToolBar("请选择文档");
        start=getIntent().getStringExtra("start");

        list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new WordAdapter(mContext, list, R.layout.item_word);
        binding.recycler.setAdapter(adapter);

           // Called last so the adapter and list already exist when the main-thread consumer
           // writes to them.
           showList();
    }



    /**************************************
     * 展示列表
     **************************************/
    private  void  showList(){
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<WordItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WordItem>> emitter) throws Exception {
                List<WordItem> items=new ArrayList<>();
                try {
                    // Queries the shared external files table, not a folder path, so matches can
                    // come from any directory it indexes.
                    Uri localUri = MediaStore.Files.getContentUri("external");


                    // The selection keeps rows whose DATA path ends in .txt. No sort order is
                    // given, so rows come in whatever order the provider returns.
                    Cursor mCursor = mContext.getContentResolver().query(localUri,
                            null,
                            "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.txt')",
                            null, null);


                        // A null cursor, or any failure while reading, drops into the catch. The
                        // items gathered so far are still emitted, and that may be none.
                        while (mCursor.moveToNext()) {
                            String path = mCursor.getString(mCursor.
                                    getColumnIndex(MediaStore.Files.
                                            FileColumns.DATA)); //获取文件路径

                            long id = mCursor.getLong(mCursor.
                                    getColumnIndex(MediaStore.Files.FileColumns._ID));//获取文件id
                            long size = mCursor.getLong(mCursor.
                                    getColumnIndex(MediaStore.Files.FileColumns.SIZE));//获取文件大小
                            // File.lastModified returns 0 when the path no longer exists on disk,
                            // so such a row still appears with a zero time.
                            File file0=new File(path);
                            String title = file0.getName();
                            WordItem fileInfo = new WordItem();
                            fileInfo.setLastModified(file0.lastModified());
                            fileInfo.setId(id);
                            fileInfo.setPath(path);
                            fileInfo.setName(VTBStringUtils.toUtf8(title));
                            fileInfo.setSize(size);

                            // Only .txt paths are selected, so the .txt branch is the usual match.
                            // SQLite's LIKE ignores ASCII case, though, so "notes.TXT" also passes
                            // the query, misses every endsWith check and falls to the last branch,
                            // giving "TXT".
                            String fileSuffix;
                            if (path.endsWith(".doc")) {
                                fileSuffix = "doc";
                            } else if (path.endsWith(".docx")) {
                                fileSuffix = "docx";
                            } else if (path.endsWith(".txt")) {
                                fileSuffix = "txt";
                            } else if (path.endsWith(".pdf")) {
                                fileSuffix = "pdf";
                            } else if (path.endsWith(".pptx")) {
                                fileSuffix = "pptx";
                            }else {
                                fileSuffix = path.substring(path.lastIndexOf(".") + 1);
                            }
                            fileInfo.setType(fileSuffix);

                            items.add(fileInfo);
                        }
                        mCursor.close();
                    }   catch (Exception e) {
                    e.printStackTrace();
                }
                // Emits the whole list once, so the consumer runs a single time per load.
                emitter.onNext(items);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WordItem>>() {
                    @Override
                    public void accept(List<WordItem> wordItems) throws Exception {

                        hideLoadingDialog();
                        list.addAll(wordItems);
                        adapter.addAllAndClear(list);
                        // tvWarn is the empty-state text, shown only when the query matched
                        // nothing.
                        if (list.size()>0){
                            binding.tvWarn.setVisibility(View.GONE);
                        }else {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On error the dialog is hidden and the list stays empty, but tvWarn keeps its
                    // layout visibility because the success branch never ran.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                    }
                });

    }


    @Override
    public void onClickCallback(View view) {

    }
}
