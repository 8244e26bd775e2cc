// Stand-in for the base library com.viterbi.common (not served by a registry here): the app's name
// and version.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        TextView about = new TextView(this);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }
        about.setText(getApplicationInfo().loadLabel(getPackageManager()) + " " + version);
        setContentView(about);
    }
}
