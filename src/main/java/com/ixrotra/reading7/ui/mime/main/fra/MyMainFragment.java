/*
 * Builds the "my" tab. A switch both shows and writes the personalized-content flag held by
 * BaseCoreManager, and a single click callback sends each settings row to its screen by view id.
 * initView reads the flag once to seed the switch and only then attaches the listener, so seeding
 * never writes the flag back. Every resume reports the MAIN_MY page to BaseCoreManager.
 */
package com.ixrotra.reading7.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.shuhuangge.csjykx.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.privacy.PrivacySettingHelper;
import com.ixrotra.reading7.common.App;
import com.ixrotra.reading7.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

  public static MyMainFragment newInstance() {
    return new MyMainFragment();

  }

  @Override
  public void bindEvent() {
    // Data binding hands every clickable row to onClickCallback, which picks the target screen by
    // view id.
    binding.setOnClickListener(this::onClickCallback);
  }

  @Override
  public void initView() {
    boolean isOpened = BaseCoreManager.getInstance().isPersonalizedEnabled(getActivity());

    // The checked state is set before the listener is attached, so this initial value does not go
    // back through setPersonalizedEnabled.
    binding.stGxh.setChecked(isOpened);
    binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseCoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
      }
    });
    // This hides the row whose click case in onClickCallback opens PrivacySettingHelper.
    binding.llYinsiSetting.setVisibility(View.GONE);
  }

  @Override
  public void onClickCallback(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.ll_mine_tiaokuan:
        intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
        // The agreement and privacy rows open the same activity; the "type" extra, taken from the
        // enum constant's name, selects which document it shows.
        intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
        intent.putExtra("replayCompanyName", "示例工作室");
        intent.putExtra("replayAppName", "书荒阁");
        startActivity(intent);
        break;
      case R.id.ll_mine_message:
        skipAct(FeedbackActivity.class);
        break;
      case R.id.ll_mine_yinsi:
        intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
        intent.putExtra("replayCompanyName", "示例工作室");
        intent.putExtra("replayAppName", "书荒阁");

        // Only the privacy case passes the channel and app privacy values from App on top of the
        // shared extras.
        intent.putExtra("channelType", App.channel);
        intent.putExtra("app_privacy", App.appPrivacy);
        startActivity(intent);
        break;
      case R.id.ll_yinsi_setting:
        new PrivacySettingHelper(getActivity()).open();
        break;
      case R.id.ll_mine_about_us:
        skipAct(AboutActivity.class);
        break;

    }
  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fra_main_my;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, not only the first, so the page is reported each time the tab comes
    // back.
    BaseCoreManager.getInstance().onPageResume(getActivity(), PageType.MAIN_MY);
  }


}
