/*
 * View contract receiving the original key and the JSON text from the second request.
 */
package com.ixrotra.reading7.ui.mime.main;

import com.viterbi.common.base.IBaseView;

public interface MainView extends IBaseView {
    void queryJsonSuccess(String key, String message);
}
