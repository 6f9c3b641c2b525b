/*
 * Connects PersonOrderView to PersonOrderModel. Each public method first checks that the view and
 * model are present. It then shows a loading dialog and asks the model to start a request, passing
 * an RxObserver that sends the result back. The observer registers its subscription with
 * addRxManager. On success it dismisses the dialog and calls the matching view callback; on error
 * it dismisses the dialog and shows the message.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.order.bean.OrderListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PersonOrderPresenter extends BasePresenter<PersonOrderView, PersonOrderModel> {
    public PersonOrderPresenter(PersonOrderView view) {
        // setVM stores the view and a new model, which this class later uses as mView and mModel.
        // The isVMNotNull checks depend on this having run.
        setVM(view, new PersonOrderModel());
    }

    public void orderList(String type,String status,String keyword,String page,String pageSize) {
        // If the check fails, the call does nothing: no dialog, no request and no callback.
        if (isVMNotNull()) {
            showDialog();
            mModel.orderList(type,status,keyword,page,pageSize,new RxObserver<OrderListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Hands the Disposable to the base presenter so it can dispose of the request
                    // later.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(OrderListBean bean) {
                    // The dialog is dismissed first in both branches, so the dialog opened by
                    // showDialog closes however the request ends.
                    dismissDialog();
                    mView.orderListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void cancelOrder(String orderId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.cancelOrder(orderId,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean reply is not inspected here. Reaching _onNext counts as
                    // success.
                    mView.cancelOrderSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void confirmReceipt(String orderId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.confirmReceipt(orderId,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.confirmReceiptSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * Only the refund_id/reason overload of the model's refundAudit is used here, so requests go
     * out under code 20086.
     */
    public void refundAudit(String refundId, String reason) {
        if (isVMNotNull()) {
            showDialog();
            mModel.refundAudit(refundId,reason,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.refundAuditSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * Follows the same dialog, request and callback order as the methods above.
     */
    public void cancelRefundApply(String refundId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.cancelRefundApply(refundId,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.cancelRefundApplySuc();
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
