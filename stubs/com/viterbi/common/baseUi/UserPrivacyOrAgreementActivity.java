// Stand-in for the base library com.viterbi.common (not served by a registry here): shows the user
// agreement or the privacy policy (extra "type"), written for the company and app names passed.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum Type {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String text;
        if (Type.privacy.name().equals(getIntent().getStringExtra("type"))) {
            setTitle("隐私政策");
            text = "《" + app + "》隐私政策\n\n" + company + "深知个人信息对您的重要性。本应用只在您使用相应功能时读取您选择的图片和文件，"
                    + "不收集与功能无关的个人信息。";
            String address = getIntent().getStringExtra("app_privacy");
            if (address != null) {
                text += "\n\n完整版本：" + address;
            }
        } else {
            setTitle("用户协议");
            text = "《" + app + "》用户协议\n\n欢迎使用" + company + "提供的《" + app + "》。使用本应用即表示您同意本协议。";
        }
        TextView content = new TextView(this);
        content.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }
}
