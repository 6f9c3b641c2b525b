/*
 * Presenter side of the About screen's version check. updateVersion shows a loading dialog and
 * runs the model request. It then routes a successful bean to AboutView.updateVersionSuc, or an
 * error message to the base presenter's error display, and closes the dialog in both cases.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AboutPresenter extends BasePresenter<AboutView, AboutModel> {

    public AboutPresenter(AboutView view) {
        setVM(view, new AboutModel());
    }

    public void updateVersion() {
        // If the view or model is null, nothing happens: no dialog appears and no request is sent.
        if (isVMNotNull()) {
            showDialog();
            mModel.updateVersion(new RxObserver<UpdateVersionBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(UpdateVersionBean bean) {
                    dismissDialog();
                    mView.updateVersionSuc(bean);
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
