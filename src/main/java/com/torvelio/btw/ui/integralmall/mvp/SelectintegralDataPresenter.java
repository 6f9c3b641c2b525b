/*
 * Runs the points query for SelectIntegralDataView. center shows a dialog and calls
 * SelectIntegralDataModel.center with the caller's string map. It then closes the dialog and
 * either hands the SelectIntegralBean to getMyintegral or shows the error text through
 * showErrorMsg.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.SelectIntegralBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class SelectintegralDataPresenter extends BasePresenter<SelectIntegralDataView, SelectIntegralDataModel> {

    public SelectintegralDataPresenter(SelectIntegralDataView mView) {
        setVM(mView, new SelectIntegralDataModel());
    }

    public void center(Map<String, String> stringStringMap) {
        // When isVMNotNull() is false, the request is skipped and no dialog or callback follows.
        if (isVMNotNull()) {
            showDialog();
            mModel.center(stringStringMap, new RxObserver<SelectIntegralBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(SelectIntegralBean selectIntegralBean) {
                    dismissDialog();
                    mView.getMyintegral(selectIntegralBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
}
