/*
 * Presenter contract the screen calls to start downloading the question data.
 */
package com.ixrotra.reading7.ui.mime.guess;

import com.viterbi.common.base.IBasePresenter;

public interface GuessDataSource extends IBasePresenter {
    void loadData();
}
