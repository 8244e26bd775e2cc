/*
 * Startup screen that lets the app continue only after the user has agreed to the terms. If
 * agreement is already stored, it tells the presenter to proceed at once. Otherwise it shows a
 * permissions dialog: agreeing records the choice and proceeds, refusing exits the app, and the
 * two links open the privacy or agreement pages. The view method toMain initializes the core
 * manager and, once that completes, shows a splash in the container view; when the splash
 * finishes, it opens MainActivity and closes this screen.
 */
package com.ixrotra.reading7.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.shuhuangge.csjykx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.reading7.common.App;
import com.ixrotra.reading7.databinding.ActivityLauncherBinding;
import com.ixrotra.reading7.ui.mime.main.MainActivity;

/**
 * @desc 默认启动图
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // Runs on every creation, so the stored agreement flag is checked again each time the
        // launcher is recreated.
        permissionsCheck();

    }

    private void permissionsCheck() {
        // A stored agreement skips the dialog, so returning users go straight to the presenter.
        if (AgreementUtils.isAgreed(this)) {
            presenter.onPermissionsReady();

        } else {
            showPermissionsDialog();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnPermissionsListener() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy variant also passes the channel and app privacy extras, which the
                // agreement variant below does not send.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "书荒阁");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "书荒阁");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                //退出app
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The application is told about the agreement before the presenter continues, and
                // the flag is saved last, after onPermissionsReady has returned.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsReady();
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void initView() {

    }


    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views under the masker get nothing; the
                // core manager decides this on every event.
                return com.viterbi.basecore.BaseCoreManager.getInstance().shouldInterceptTouch();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void toMain() {
        // Splash display waits for onInitComplete, so the splash never starts before the core
        // manager has been initialized with the channel.
        com.viterbi.basecore.BaseCoreManager.getInstance().init(this, App.channel, new com.viterbi.basecore.BaseCoreManager.InitListener() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    private void start() {
        // The splash renders into binding.container; finishing after starting MainActivity means
        // Back does not return to the launcher.
        com.viterbi.basecore.BaseCoreManager.getInstance().showSplash(this, binding.container, new com.viterbi.basecore.BaseCoreManager.SplashListener() {
            @Override
            public void onSplashFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


}
