/*
 * Mediates between StatView and StatModel for the three statistics requests. Each public method
 * first checks isVMNotNull and does nothing if it fails, so no dialog appears and no request is
 * sent. Otherwise it shows a dialog and calls the model with an RxObserver. That observer
 * registers its Disposable through addRxManager when it subscribes. On success it dismisses the
 * dialog and passes the bean to the matching StatView callback; on error it dismisses the dialog
 * and calls showErrorMsg.
 */
package com.torvelio.btw.ui.stat.mvp;

import com.torvelio.btw.ui.stat.bean.StatBean;
import com.torvelio.btw.ui.stat.bean.StatDetailsBean;
import com.torvelio.btw.ui.stat.bean.StatListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class StatPresenter extends BasePresenter<StatView, StatModel>{

    public StatPresenter(StatView view) {
        // Pairs the given view with a new StatModel through setVM, so every presenter has its own
        // model.
        setVM(view, new StatModel());
    }


    public void statHomePage(String start_time, String end_time){
        if (isVMNotNull()) {
            showDialog();
            mModel.statHomePage(start_time, end_time, new RxObserver<StatBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is handed to addRxManager as soon as it starts, before any
                    // result or error arrives.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StatBean bean) {
                    // Both _onNext and _onError dismiss the dialog that statHomePage showed, so
                    // success and failure each close it.
                    dismissDialog();
                    mView.statHomePageSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void statList(String type, String key, String level){
        if (isVMNotNull()) {
            showDialog();
            mModel.statList(type, key, level, new RxObserver<StatListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registers the list request's subscription the same way as statHomePage.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StatListBean statBean) {
                    // The dialog is closed before the view receives the list, matching the other
                    // two requests.
                    dismissDialog();
                    mView.statListSuc(statBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void statDetails(String type, String key, String level){
        if (isVMNotNull()) {
            showDialog();
            mModel.statDetails(type, key, level, new RxObserver<StatDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registers the details request's subscription the same way as the other two.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StatDetailsBean statBean) {
                    dismissDialog();
                    mView.statDetailsSuc(statBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
