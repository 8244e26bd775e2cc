/*
 * Presenter contract; the launcher calls onPermissionsReady once agreement is confirmed.
 */
package com.ixrotra.reading7.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {
    void onPermissionsReady();
}
