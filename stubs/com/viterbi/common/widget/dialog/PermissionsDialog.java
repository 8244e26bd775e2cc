// Stand-in for the base library com.viterbi.common (not served by a registry here): the first-start
// dialog asking to agree to the user agreement and privacy policy, with links to both.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface OnPermissionsListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onRefuse();

        void onAgree();
    }

    public PermissionsDialog(Context context, OnPermissionsListener listener) {
        super(context);
        setCancelable(false);
        setTitle("用户协议和隐私政策");
        TextView message = new TextView(context);
        message.setText("请阅读并同意《用户协议》和《隐私政策》后开始使用。");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(message);
        layout.addView(button(context, "《用户协议》", listener::onAgreementClick, false));
        layout.addView(button(context, "《隐私政策》", listener::onPrivacyClick, false));
        layout.addView(button(context, "不同意", listener::onRefuse, true));
        layout.addView(button(context, "同意", listener::onAgree, true));
        setContentView(layout);
    }

    private Button button(Context context, String text, Runnable action, boolean dismiss) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (dismiss) {
                dismiss();
            }
            action.run();
        });
        return button;
    }
}
