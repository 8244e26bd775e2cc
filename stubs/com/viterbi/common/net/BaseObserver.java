// Stand-in for the base library com.viterbi.common (not served by a registry here): an observer of
// one request that hands the result to onSuccess and a failure to onError(ResponseThrowable).
package com.viterbi.common.net;

import com.viterbi.common.error.ResponseThrowable;
import com.viterbi.common.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver implements Observer<Object> {
    public abstract void onSuccess(Object t);

    /** Shows the error as a toast. */
    public void onError(ResponseThrowable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(new ResponseThrowable(e));
    }

    @Override
    public void onComplete() {
    }
}
