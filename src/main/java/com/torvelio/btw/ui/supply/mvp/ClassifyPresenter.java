/*
 * Presenter for the classification list: classifyList forwards type and map to ClassifyModel and
 * routes the result to ClassifyView. A loading dialog is shown before the request and dismissed on
 * both success and error. The subscription's Disposable is handed to addRxManager.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ClassifyPresenter extends BasePresenter<ClassifyView, ClassifyModel> {

    public ClassifyPresenter(ClassifyView view) {
        setVM(view, new ClassifyModel());
    }

    public void classifyList(String type, Map<String, String> map) {
        // When isVMNotNull fails, the call does nothing: no dialog and no request.
        if (isVMNotNull()) {
            showDialog();
            mModel.classifyList(type, map, new RxObserver<ClassifyListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ClassifyListBean bean) {
                    dismissDialog();
                    mView.classifyListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // Errors are reported through showErrorMsg, and classifyListSuc is not called.
                    showErrorMsg(msg);
                }
            });
        }
    }

}
