/*
 * View contract through which the presenter hands the downloaded questions back to the screen.
 */
package com.ixrotra.reading7.ui.mime.guess;

import com.viterbi.common.base.IBaseView;
import com.ixrotra.reading7.entitys.GuessEntity;

import java.util.List;

public interface GuessCallback extends IBaseView {
    void onListData(List<GuessEntity> data);
}
