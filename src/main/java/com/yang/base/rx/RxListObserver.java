package com.yang.base.rx;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a list reply (callers use RxListObserver&lt;List&lt;X&gt;&gt;); same shape as
 * RxObserver. It takes any list, because callers name either the element type or the list type to
 * RxResult.handleListResult.
 */
public abstract class RxListObserver<T> implements Observer<List<?>> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(List<?> list) {
        _onNext((T) list);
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
