/*
 * Moves the launcher on once permissions are ready by calling toMain on its bound LauncherView.
 */
package com.ixrotra.reading7.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionsReady() {
        view.toMain();
    }
}
