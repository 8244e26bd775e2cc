/*
 * Form screen that builds one LocalityArticleEntity from a cover image, a text file and a typed
 * name, stores it, and closes. The cover arrives through the photo-picker callback into imagePath.
 * The file comes back from WordListActivity through launcher as a serialized WordItem under "word"
 * and goes into filePath. Saving checks the cover, then the file, then the name. It then inserts
 * the row through DatabaseManager and ends with RESULT_OK, carrying the creation time under
 * "create".
 */
package com.ixrotra.reading7.ui.mime.bookshelf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.lu4e28Li1LL.Lil;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.ixrotra.reading7.databinding.ActivityAddArticleBinding;
import com.ixrotra.reading7.entitys.LocalityArticleEntity;
import com.ixrotra.reading7.entitys.WordItem;
import com.ixrotra.reading7.utils.GlideEngine;
import com.ixrotra.reading7.utils.VTBStringUtils;
import com.ixrotra.reading7.utils.VTBTimeUtils;

import java.util.ArrayList;

public class AddArticleActivity extends BaseActivity<ActivityAddArticleBinding,BasePresenter> {

    /**
     * Set only by launcher's result callback; stays null until a file is chosen, which blocks
     * saving.
     */
    private String filePath;
    /**
     * Set only by the picker result callback; stays null until a cover is chosen.
     */
    private String imagePath;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; it is launched from the con_01 case.
     */
    private ActivityResultLauncher<Intent> launcher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode()== Activity.RESULT_OK){
            Intent data = result.getData();
            if (data!=null) {
                // A non-OK result, or a missing "word" extra, leaves filePath and tvPath
                // unchanged, so an earlier choice survives a cancelled pick.
                WordItem word = (WordItem) data.getSerializableExtra("word");
                if (word != null) {
                    filePath = word.getPath();
                    binding.tvPath.setText(filePath);
                }
            }
        }
    }) ;

    @Override
    protected   void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*********************  绑定布局  *********************/
        setDataBindingLayout(R.layout.activity_add_article);

    }

    @Override
    public void bindEvent() {
        // Clicks on views in activity_add_article are routed to onClickCallback, which switches on
        // the view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.include2.setOnClickListener(this);
    }

    @Override
    public void initView() {
        /*******************  此处为toobar配置  ****************/
        binding.include2.setTitleStr("添加书籍");

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            /*********************  左右边按钮事件  *********************/
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_head:
                // Passes the two storage permission names and a callback; the picker is opened
                // only when that callback reports iAllGranted true.
                Lil.iI丨LLL1(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new Lil.Iu4e28L() {
                            @Override
                            public void IL1Iii(boolean iAllGranted) {
                                if (iAllGranted) {
                                    com.huantansheng.easyphotos.ILil_2.IL1Iii(mContext, false, true, GlideEngine.getInstance())
                                            .Ilil(1).L丨1丨1丨I(new com.huantansheng.easyphotos.I1I.ILil_2() {
                                                @Override
                                                public void IL1Iii() {

                                                }

                                                @Override
                                                public void ILil(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                                    // An empty or null selection changes nothing;
                                                    // otherwise only the first Photo is used, and its
                                                    // I1I field becomes imagePath.
                                                    if (resultPhotos!=null&&resultPhotos.size()>0){
                                                        imagePath = resultPhotos.get(0).I1I;

                                                        // INVISIBLE rather than GONE keeps the hint's space
                                                        // in the layout while the chosen cover is loaded
                                                        // into ivHead.
                                                        binding.tvTjfm.setVisibility(View.INVISIBLE);
                                                        com.bumptech.glide.Glide.with(mContext).load(imagePath).into(binding.ivHead);
                                                    }

                                                }
                                            });
                                }
                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");


                break;
            case R.id.con_01:
                // Same gate as the cover, but for MANAGE_EXTERNAL_STORAGE; WordListActivity is
                // opened only when iAllGranted is true.
                Lil.iI丨LLL1(this, true, true, "",
                        "当前功能需要使用管理文件权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompts(mContext),
                        new Lil.Iu4e28L() {
                            @Override
                            public void IL1Iii(boolean iAllGranted) {
                                if (iAllGranted) {
                                    Intent intent = new Intent(mContext, WordListActivity.class);
                                    launcher.launch(intent);
                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
               break;
            // The checks run in a fixed order, so only the first missing piece is reported. With
            // no cover, the toast is 请选择封面 even if the file and name are also empty.
            case R.id.tv_save:
                String msg="";
                if (StringUtils.isEmpty(imagePath)){
                    msg="请选择封面";
                }else  if (StringUtils.isEmpty(filePath)){
                    msg="请选择文件";
                }else {
                    // Trimming first means a name of only spaces counts as empty and produces
                    // 请输入名称.
                    String name = binding.etSearch.getText().toString().trim();
                    if (!StringUtils.isEmpty(name)){

                        LocalityArticleEntity entity=new LocalityArticleEntity();
                        entity.setFilePath(filePath);
                        entity.setImagePath(imagePath);
                        entity.setName(name);
                        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                        // The insert is called directly from the click handler, not through the io
                        // scheduler that the list screens use for their reads.
                        DatabaseManager.getInstance(mContext).getLocalityArticleDao().insert(entity);
                        ToastUtils.showShort("保存成功");
                        Intent intent = new Intent();
                        // The creation time goes back under "create". BookshelfListActivity's
                        // launcher callback ignores it, and that screen reloads in onResume
                        // instead.
                        intent.putExtra("create",entity.getCreateTime());
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                        // Returning skips the shared toast below, so that toast shows only when
                        // msg holds a validation message.
                        return;
                    }else {
                        msg="请输入名称";
                    }

                }
                ToastUtils.showShort(msg);
                break;

        }
    }
}
