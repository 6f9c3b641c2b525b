package com.yang.base.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request: the reply's data goes to _onNext, every failure (no network, an
 * unreadable reply, an error reply of the server) to _onError with a text for the user.
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(RxResult.errorText(e));
    }

    @Override
    public void onComplete() {
    }

    protected void _onSubscribe(Disposable d) {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String msg);
}
