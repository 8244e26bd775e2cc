/*
 * Runs a multiple-choice quiz screen for one category, chosen by the title passed in the start
 * intent. On start it reads questions from the local database. When the table is empty, it asks
 * GuessPresenter to download them, and onListData stores them before reading. getData loads the
 * category's list on an IO thread and shows the question at index on the main thread, filling four
 * option views whose tags hold the option text. A right answer marks the question unlocked in the
 * database and moves on after a pause; a wrong one locks the options for two seconds, and moving
 * forward needs the current question unlocked.
 */
package com.ixrotra.reading7.ui.mime.guess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.reading7.dao.DatabaseManager;
import com.ixrotra.reading7.dao.GuessDao;
import com.ixrotra.reading7.databinding.ActivityGuessBinding;
import com.ixrotra.reading7.entitys.GuessEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * Acts as the GuessCallback view for GuessPresenter; binding, presenter and mContext are inherited
 * rather than declared here.
 */
public class GuessActivity extends WrapperBaseActivity<ActivityGuessBinding, GuessDataSource> implements GuessCallback {

    /**
     * Questions of the current category, reloaded from the database on every getData call and
     * assigned on the IO thread.
     */
    List<GuessEntity> list;
    /**
     * Category title from the intent; getData matches it against three known titles to pick
     * typeNum.
     */
    String title;
    /**
     * Question on screen; null until the first successful onNext, and kept unchanged when a move
     * goes past the end.
     */
    private GuessEntity entity;
    /**
     * Category number used in the database queries: 0, 1 or 2 for the three known titles.
     */
    private int typeNum;
    /**
     * Running totals for this screen only, shown in duiNum and cuoNum and not saved anywhere.
     */
    private int correctCount = 0;
    private int wrongCount = 0;
    /**
     * Position in the current category's list; it is changed by the first lookup, next() and
     * previous(), and set back to the last question when a move goes past the end.
     */
    private int index;
    // -1 means the starting question has not been looked up yet
    long findLastUnlockIndex = -1;
    /**
     * Main-thread handler that posts the delayed move after a right answer; onDestroy clears it.
     */
    private Handler handle = new Handler();

    /**
     * The title travels under the "key" extra, which initView reads back and getData must match
     * exactly to pick a category.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, GuessActivity.class);
        intent.putExtra("key", title);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        // Both the title bar include and the main layout send their clicks to onClickCallback.
        binding.include.setOnClickListener(this::onClickCallback);
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("key");
        binding.include.setTitleStr(title);
        // The presenter must exist before the else branch below calls loadData.
        createPresenter(new GuessPresenter(mContext, this));
        // The dialog is closed by setData once a question is shown.
        showLoadingDialog("加载中。。。");
        // Any stored question, of any type, skips the download; getCount runs here on the calling
        // thread.
        if (DatabaseManager.getInstance(mContext).getGuessDao().getCount() > 0) {
            // 刷新 UI
            getData();
        } else {
            // Download path: the presenter answers through onListData, which stores the rows and
            // then calls getData.
            presenter.loadData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                findLastUnlockIndex = -1;
                return;
            case R.id.tv_guess_last:
                // Index 0 is the first question, so going back stops there.
                if (index > 0) {
                    previous();
                } else {
                    ToastUtil.show("不能再往前啦");
                }
                return;
            case R.id.tv_guess_next:
                // The unlock flag is set by a right answer in correctAnswer or comes from the
                // stored row.
                if (entity.isUnlock()) {
                    next();
                } else {
                    ToastUtil.show("请先解锁当前关卡");
                }
                return;
            case R.id.tv_guess_option1:
            case R.id.tv_guess_option2:
            case R.id.tv_guess_option3:
            case R.id.tv_guess_option4:
                TextView clickView = (TextView) view;
                // Tags hold the option text set in onNext; a tag matches when it contains the
                // answer, so an exact match or any longer text including it counts as right.
                if (clickView.getTag().toString().contains(entity.getAnswer())) {
                    ToastUtil.show("回答正确");
                    correctCount = correctCount + 1;
                    binding.duiNum.setText("" + correctCount);
                    clickView.setBackgroundResource(R.drawable.guess_right_bg);
                    correctAnswer();
                } else {
                    ToastUtil.show("回答错误");
                    wrongCount = wrongCount + 1;
                    binding.cuoNum.setText("" + wrongCount);
                    clickView.setBackgroundResource(R.drawable.guess_error_bg);
                    // wrongAnswer sets the error background again and schedules its reset.
                    wrongAnswer(clickView);
                }
                return;
        }
    }

    private void getData() {

        // Each call reruns the title mapping and the query, so next and previous always see the
        // unlock flags as stored.
        Observable.create((ObservableOnSubscribe<List<GuessEntity>>) emitter -> {

            // A title matching no case leaves typeNum at its last value, which is 0 on first use.
            switch (title) {
                case "武侠类题目":
                    typeNum = 0;
                    break;
                case "仙侠类题目":
                    typeNum = 1;
                    break;
                case "言情类题目":
                    typeNum = 2;
                    break;
            }
            list = DatabaseManager.getInstance(mContext).getGuessDao().getListByType(typeNum);
            // Only the first call picks the starting question; later calls keep the index that
            // next and previous changed.
            if (findLastUnlockIndex == -1) {
                findLastUnlockIndex = DatabaseManager.getInstance(mContext).getGuessDao().countUnlockedByType(typeNum);
                // Starts at the count of unlocked questions; for example, 3 unlocked gives index
                // 3, the fourth item. With all unlocked it starts at the last one.
                index = (int) Math.min(findLastUnlockIndex, list.size() - 1);
            }
            // Emits once and never completes; with an empty list the index becomes min(count, -1)
            // = -1, so onNext takes the else branch and entity stays as it was.
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GuessEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<GuessEntity> object) {
                        // Past the end means every question has been passed; the last entity
                        // stays on screen and the index goes back to it.
                        if (index >= 0 && index < object.size()) {
                            entity = object.get(index);
                            setData();
                            // Expects llContent to hold at least four TextView children and each
                            // question at least four options; resetting the background clears the
                            // right or wrong colour left from the last answer.
                            for (int i = 0; i < 4; i++) {
                                ((TextView) binding.llContent.getChildAt(i)).setText(entity.getOptions().get(i));
                                ((TextView) binding.llContent.getChildAt(i)).setTag(entity.getOptions().get(i));
                                ((TextView) binding.llContent.getChildAt(i)).setBackgroundResource(R.drawable.white_guess_bg);
                            }
                        } else {
                            // For example, with 10 questions, next() from index 9 gives 10, which
                            // lands here and is set back to 9.
                            index = object.size() - 1;
                            ToastUtil.show("已解锁所有关卡");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows or hides the question area by whether entity is set; the enabled call here turns the
     * options back on after correctAnswer disabled them.
     */
    private void setData() {
        if (Objects.nonNull(entity)) {
            hideLoadingDialog();
            binding.tvGuessQuestion.setText(entity.getQuestion());
            binding.llContent.setVisibility(View.VISIBLE);
            binding.tvGuessLast.setVisibility(View.VISIBLE);
            binding.tvGuessNext.setVisibility(View.VISIBLE);
            setButtonEnable(true);
        } else {
            binding.llContent.setVisibility(View.INVISIBLE);
            binding.tvGuessLast.setVisibility(View.INVISIBLE);
            binding.tvGuessNext.setVisibility(View.INVISIBLE);
            setButtonEnable(false);
        }
    }

    /**
     * The options stay disabled for 2000 ms, so no second guess is counted while the error colour
     * shows; then the clicked view goes back to white and all options are enabled.
     */
    private void wrongAnswer(TextView clickView) {
        clickView.setBackgroundResource(R.drawable.guess_error_bg);
        setButtonEnable(false);
        clickView.postDelayed(() -> {
            clickView.setBackgroundResource(R.drawable.white_guess_bg);
            setButtonEnable(true);
        }, 2000);
    }

    /**
     * The database save runs on an IO thread while the move to the next question is posted
     * separately after 1800 ms, so next() does not wait for the save to finish.
     */
    private void correctAnswer() {
        setButtonEnable(false);
        Observable.create(new ObservableOnSubscribe<GuessEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<GuessEntity> emitter) throws Throwable {
                GuessDao guessDao = DatabaseManager.getInstance(getApplicationContext()).getGuessDao();
                // The flag is set on the same object the next button checks, as well as being
                // written to the database.
                entity.setUnlock(true);
                guessDao.update(entity);
                emitter.onNext(entity);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GuessEntity>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull GuessEntity value) {
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                    }
                });
        // Move on to the next question after a short pause
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                next();
            }
        }, 1800);
    }

    /**
     * Applies to every child of llContent, that is, all the option views.
     */
    private void setButtonEnable(boolean b) {
        int childCount = binding.llContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding.llContent.getChildAt(i).setEnabled(b);
        }
    }

    /**
     * No bounds check here; onNext in getData handles an index past the end.
     */
    private void next() {
        handle.removeMessages(0);
        index++;
        getData();
    }

    /**
     * The only caller checks index > 0 first, so index stays at 0 or above.
     */
    private void previous() {
        handle.removeMessages(0);
        index--;
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guess);
    }

    /**
     * Called by GuessPresenter after a download; a null list stores nothing and getData is not
     * called.
     */
    @Override
    public void onListData(List<GuessEntity> data) {
        if (Objects.nonNull(data)) {
            DatabaseManager.getInstance(mContext).getGuessDao().insertAll(data);
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handle.removeMessages(0);
        // Drops the pending move to the next question, so it cannot run after the screen is
        // destroyed.
        handle.removeCallbacksAndMessages(null);
        findLastUnlockIndex = -1;
    }
}
