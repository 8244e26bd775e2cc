/*
 * Presenter contract for the main screen; requestData starts the fetch for a key.
 */
package com.ixrotra.reading7.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

public interface MainPresenterContract extends IBasePresenter {
    void requestData(String key);
}
