// Stand-in for the base library com.viterbi.common (not served by a registry here): a presenter
// with its view, a Gson and the network client; subscribe runs a request on the io thread and
// reports on the main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V view;
    protected Gson gson = new Gson();
    protected ApiService apiService = new ApiService();

    public BasePresenter(V view) {
        this.view = view;
    }

    protected <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
