package com.yang.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view and the model; the subscriptions it is given are disposed when it is detached.
 */
public class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected V mView;
    protected M mModel;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public void setVM(V view, M model) {
        mView = view;
        mModel = model;
    }

    public boolean isVMNotNull() {
        return mView != null && mModel != null;
    }

    public void showDialog() {
        if (mView != null) mView.showLoadingDialog();
    }

    public void dismissDialog() {
        if (mView != null) mView.dismissLoadingDialog();
    }

    public void showErrorMsg(String msg) {
        if (mView != null) mView.showErrorMsg(msg);
    }

    public void addRxManager(Disposable d) {
        mDisposables.add(d);
    }

    /**
     * Called when the view goes away: pending requests are dropped and nothing more reaches it.
     */
    public void onDestroy() {
        mDisposables.clear();
        mView = null;
        mModel = null;
    }
}
