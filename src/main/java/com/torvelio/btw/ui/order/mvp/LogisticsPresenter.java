/*
 * Drives the logistics screen. Each public method first checks isVMNotNull, then shows a progress
 * dialog and asks LogisticsModel to start one request. On success it closes the dialog and calls
 * the matching LogisticsView callback; on failure it closes the dialog and passes the message to
 * showErrorMsg. The constructor binds the given view and a new LogisticsModel once through setVM,
 * and every request's Disposable is handed to addRxManager.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.order.bean.WlCompanyListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class LogisticsPresenter  extends BasePresenter<LogisticsView, LogisticsModel> {
    public LogisticsPresenter(LogisticsView View) {
        setVM(View, new LogisticsModel());
    }

    /**
     * 物流公司列表
     */
    public void logisticsCompanyList() {
        // When isVMNotNull is false the method returns before any dialog is shown, so the view
        // gets neither a callback nor an error.
        if (!isVMNotNull()) return;
        showDialog();
        mModel.logisticsCompanyList(new RxObserver<WlCompanyListBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                // Every request in this class registers its subscription through addRxManager in
                // the same way.
                addRxManager(d);
            }

            @Override
            protected void _onNext(WlCompanyListBean mBean) {
                // The dialog is closed in both the success and the error branch, so either outcome
                // takes it down.
                dismissDialog();
                mView.logisticsCompanyListSuc(mBean);
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
               showErrorMsg(mMessage);
            }
        });

    }

    /**
     * 商家发货
     *
     * @param orderId     E 订单id
     * @param wlCompanyId E 物流公司id
     * @param kdSn        E 快递单号
     */
    public void deliverGoods(String orderId, String wlCompanyId, String kdSn) {
        if (!isVMNotNull()) return;
        showDialog();
        // The three arguments reach the model unchanged, and the CommonBean result is dropped. The
        // view is only told that delivery succeeded.
        mModel.deliverGoods(orderId, wlCompanyId, kdSn, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.deliverGoodsSuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

    /**
     * 售后物流表单
     *
     * @param type         E   订单类型
     * @param refund_id    E   售后订单id
     * @param wlcompany_id E   物流公司id
     * @param kdsn         E   物流单号
     */
    public void deliverOrderGoods(String type, String refund_id, String wlcompany_id, String kdsn) {
        if (!isVMNotNull()) return;
        showDialog();
        mModel.deliverOrderGoods(type, refund_id, wlcompany_id, kdsn, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.deliverOrderGoodsSuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }


}
