/*
 * Fetches logistics for one order. lookLogistics shows a dialog and starts
 * LookLogisticsModel.lookLogistics. On success it closes the dialog and hands the
 * LookLogisticsBean to lookLogisticsSuc; on error it closes the dialog and shows the message.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.ui.order.bean.LookLogisticsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class LookLogisticsPresenter   extends BasePresenter<LookLogisticsView, LookLogisticsModel> {
    public LookLogisticsPresenter(LookLogisticsView View) {
        setVM(View, new LookLogisticsModel());
    }

    /**
     * 查看物流
     * @param id
     */
    public void lookLogistics(String id) {
        // With isVMNotNull false, the call does nothing at all: no dialog, no request and no
        // callback.
        if (!isVMNotNull()) return;
        showDialog();
        mModel.lookLogistics(id, new RxObserver<LookLogisticsBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(LookLogisticsBean mBean) {
                dismissDialog();
                mView.lookLogisticsSuc(mBean);
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }
}
