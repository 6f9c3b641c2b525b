/*
 * Turns a stream of reply envelopes into a stream of their data. The three public transformers
 * differ only in the envelope type they accept and all build the same unwrap chain. An error code
 * becomes a ServerException carrying msg; errorText later turns any failure into the text that
 * RxObserver and RxListObserver pass to _onError.
 */
package com.yang.base.rx;

import com.yang.base.bean.BaseBean;
import com.yang.base.bean.BaseBeanforCode;
import com.yang.base.bean.ListBaseBean;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the server's reply envelope (see BaseBean): the request runs on an IO thread, the
 * result arrives on the main thread; code 200 gives data, any other code an error with msg, and
 * code 1001 (frozen account) also posts AccountFreezeEvent.
 */
public class RxResult {
    private static final int CODE_SUCCESS = 200;
    private static final int CODE_FROZEN = 1001;

    public static <T> ObservableTransformer<BaseBean<T>, T> handleResult() {
        return unwrap();
    }

    public static <T> ObservableTransformer<BaseBeanforCode<T>, T> handleResultCode() {
        return unwrap();
    }

    /** Callers name the element type or the list type as T (see RxListObserver). */
    public static <T> ObservableTransformer<ListBaseBean<?>, List<T>> handleListResult() {
        return unwrap();
    }

    static String errorText(Throwable e) {
        if (e instanceof ServerException && e.getMessage() != null) {
            return e.getMessage();
        }
        // A ServerException with a null msg falls through here too; IOException gets one fixed
        // text, any other failure another.
        return e instanceof IOException ? "网络连接失败，请检查网络" : "数据异常，请稍后重试";
    }

    @SuppressWarnings("unchecked")
    private static <B extends BaseBean<?>, R> ObservableTransformer<B, R> unwrap() {
        return new ObservableTransformer<B, R>() {
            @Override
            public ObservableSource<R> apply(Observable<B> upstream) {
                // flatMap comes after observeOn, so the code check and the EventBus post run on
                // the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<B, ObservableSource<R>>() {
                            @Override
                            public ObservableSource<R> apply(B bean) {
                                // Posted before the success check, so code 1001 both sends the
                                // event and still ends the stream with an error.
                                if (bean.getCode() == CODE_FROZEN) {
                                    EventBus.getDefault().post(new AccountFreezeEvent(bean.getMsg()));
                                }
                                if (bean.getCode() != CODE_SUCCESS) {
                                    return Observable.error(new ServerException(bean.getMsg()));
                                }
                                // Unchecked cast to whatever type the caller named; a wrong type
                                // surfaces only where the observer uses the data.
                                return Observable.just((R) bean.getData());
                            }
                        });
            }
        };
    }

    static class ServerException extends Exception {
        ServerException(String msg) {
            super(msg);
        }
    }
}
