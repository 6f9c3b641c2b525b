/*
 * Fetches the honest businessman data for its view. The request runs only when isVMNotNull passes
 * and opens a dialog first. It hands the Disposable to addRxManager, then closes the dialog before
 * calling getHonestBusinessmanViewSuc or showErrorMsg.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.HonestBusinessmanBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class HonestBusinessmanPresenter extends BasePresenter<HonestBusinessmanView, HonestBusinessmanModel> {
    public HonestBusinessmanPresenter(HonestBusinessmanView mHonestBusinessmanView) {
        setVM(mHonestBusinessmanView, new HonestBusinessmanModel());
    }

    /**
     * Takes no arguments because the model sends no request fields.
     */
    public void getHonestBusinessman() {
        if (isVMNotNull()) {
            showDialog();
            mModel.getHonestBusinessman(new RxObserver<HonestBusinessmanBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(HonestBusinessmanBean bean) {
                    dismissDialog();
                    mView.getHonestBusinessmanViewSuc(bean);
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
