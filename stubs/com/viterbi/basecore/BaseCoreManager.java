// Stand-in for the ad core com.viterbi.basecore (an ad service, not rebuilt here): init and the
// splash finish at once, no ad is shown anywhere, touches are not intercepted; only the
// "personalised ads" choice is kept, in shared preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager instance = new BaseCoreManager();

    public interface InitListener {
        void onInitComplete();
    }

    public interface SplashListener {
        void onSplashFinish();
    }

    public static BaseCoreManager getInstance() {
        return instance;
    }

    public void init(Activity activity, String channel, InitListener listener) {
        listener.onInitComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashListener listener) {
        listener.onSplashFinish();
    }

    public boolean shouldInterceptTouch() {
        return false;
    }

    public void onMainCreate(Activity activity) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("basecore", Context.MODE_PRIVATE).edit().putBoolean("personalized", enabled).apply();
    }
}
