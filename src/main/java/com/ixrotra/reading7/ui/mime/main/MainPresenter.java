/*
 * Runs a two-step fetch. requestData sends the key to the API service and converts the untyped
 * response into VtbBaseResult by a Gson round trip. On code 10000 it passes the result's data
 * string to notifySuccess, which uses it as the argument of a second request. The second response
 * is serialized back to JSON and handed to the view's queryJsonSuccess along with the original
 * key. Any other code shows the server message as a toast, or a fixed fallback text when the
 * message is empty.
 */
package com.ixrotra.reading7.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.error.ResponseThrowable;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.utils.ToastUtil;
import com.ixrotra.reading7.entitys.VtbBaseResult;

public class MainPresenter extends BasePresenter<MainView> implements MainPresenterContract {

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void requestData(String key) {

        subscribe(apiService.request(key), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                // Serializing and parsing again turns the untyped response object into a typed
                // VtbBaseResult.
                VtbBaseResult result = gson.fromJson(gson.toJson(t), VtbBaseResult.class);
                // Only code 10000 goes on to the second request; any other code ends with a toast.
                if (result.getCode() == 10000) {
                    notifySuccess(key, result.getData().toString());
                } else {
                  // An empty server message falls back to a fixed prompt to reopen the app.
                  ToastUtil.show(StringUtils.isEmpty(result.getMsg()) ? "数据请求失败,请重新打开app" : result.getMsg());
                }
            }

            @Override
            public void onError(ResponseThrowable responeThrowable) {
                super.onError(responeThrowable);
            }
        });

    }

    /**
     * Uses message as the request argument and carries key through unchanged, so the view can tell
     * which requestData call produced the result.
     */
    public void notifySuccess(String key, String message) {
        subscribe(apiService.request(message), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                view.queryJsonSuccess(key, gson.toJson(data));
            }

            @Override
            public void onError(ResponseThrowable responeThrowable) {
                super.onError(responeThrowable);
            }
        });
    }
}
