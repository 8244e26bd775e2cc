/*
 * View contract; toMain starts core initialization, the splash, then MainActivity.
 */
package com.ixrotra.reading7.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

public interface LauncherView extends IBaseView {
    void toMain();
}
