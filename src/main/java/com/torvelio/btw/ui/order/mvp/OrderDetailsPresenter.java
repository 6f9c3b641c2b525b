/*
 * Backs the order-detail screen by combining three models. OrderDetailsModel serves details and
 * after-sale details; PersonOrderModel serves cancelling, confirming receipt, auditing and
 * withdrawing refunds; SettingModel serves security settings. Every action returns early when
 * isVMNotNull is false, shows a dialog and starts one request. It then closes the dialog and
 * either calls the matching OrderDetailsView callback or shows the error message. personOrderModel
 * and settingModel are built in the constructor and set to null in onDestroy, so the actions that
 * use them belong before onDestroy.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.mvp.SettingModel;
import com.torvelio.btw.ui.order.bean.AfterDetailsBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView, OrderDetailsModel> {
    /**
     * Second model, used for the order and refund actions. It is not bound through setVM, so this
     * class creates and clears it itself.
     */
    private PersonOrderModel personOrderModel;
    /**
     * Third model, used only by securitySetting.
     */
    private SettingModel settingModel;

    /**
     * setVM binds the view and an OrderDetailsModel. The two extra models are plain fields built
     * here, so each presenter instance has its own.
     */
    public OrderDetailsPresenter(OrderDetailsView View) {
        setVM(View, new OrderDetailsModel());
        personOrderModel = new PersonOrderModel();
        settingModel = new SettingModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        personOrderModel = null;
        settingModel = null;
    }

    /**
     * 订单详情
     *
     * @param id      E  订单id
     * @param type    E    普通订单1    售后订单2
     * @param refund_id refund_id
     */
    public void orderDetails(String id, String type,String refund_id) {
        if (!isVMNotNull()) return;
        showDialog();
        // refund_id is forwarded as given; OrderDetailsModel decides whether it is sent.
        mModel.orderDetails(id, type, refund_id,new RxObserver<OrderDetailsBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                // Every action registers its subscription through addRxManager in this same way.
                addRxManager(d);
            }

            @Override
            protected void _onNext(OrderDetailsBean mBean) {
                dismissDialog();
                mView.orderDetailsSuc(mBean);
            }

            @Override
            protected void _onError(String mMessage) {
                // Closing the dialog here as well keeps it from staying open after a failed
                // request.
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

    /**
     * 取消订单
     *
     * @param order_id Y   订单ID
     */
    public void cancelOrder(String order_id) {
        if (!isVMNotNull()) return;
        showDialog();
        // This call goes through personOrderModel, not mModel. The CommonBean result is ignored,
        // and only cancelOrderSuc is signalled.
        personOrderModel.cancelOrder(order_id, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.cancelOrderSuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }


    /**
     * 确认收货
     *
     * @param order_id Y   订单ID
     */
    public void confirmReceipt(String order_id) {
        if (!isVMNotNull()) return;
        showDialog();
        // Also uses personOrderModel. The view learns only that receipt was confirmed and gets no
        // data from the response.
        personOrderModel.confirmReceipt(order_id, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.confirmReceiptSuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

    /**
     * 处理申请
     *
     * @param refund_id Y   售后订单id
     * @param shop_address    Y   商家地址
     * @param shop_person    Y   商家负责人
     * @param shop_mobile    Y   商家手机号
     * @param zfpassword    Y   支付密码
     */
    public void refundAudit(String refund_id, String shop_address, String shop_person, String shop_mobile, String zfpassword) {
        if (!isVMNotNull()) return;
        showDialog();
        // All five strings, including the password zfpassword, go to personOrderModel unchanged
        // and in this order. Nothing here checks them for empty values.
        personOrderModel.refundAudit(refund_id, shop_address, shop_person, shop_mobile, zfpassword, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.refundAuditSuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

    /**
     * 取消申请
     *
     * @param refund_id Y   售后订单id
     */
    public void cancelRefundApply(String refund_id) {
        if (!isVMNotNull()) return;
        showDialog();
        // Withdraws a refund request through personOrderModel. As with the other void actions, the
        // response body is discarded.
        personOrderModel.cancelRefundApply(refund_id, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.cancelRefundApplySuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

    /**
     * 开始售后
     * @param refund_id  Y   订单id（订单详情的refund.id）
     */
    public void orderAfterDetails(String refund_id) {
        if (!isVMNotNull()) return;
        showDialog();
        // The AfterDetailsBean result is handed to the view unchanged.
        mModel.orderAfterDetails(refund_id,new RxObserver<AfterDetailsBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(AfterDetailsBean mBean) {
                dismissDialog();
                mView.orderAfterDetailsSuc(mBean);
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

    /**
     * 安全设置
     */
    public void securitySetting() {
        if (!isVMNotNull()) return;
        showDialog();
        // Uses settingModel, the same model type PayMethodPresenter uses, and passes the
        // SettingBean straight to the view.
        settingModel.securitySetting(new RxObserver<SettingBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(SettingBean mBean) {
                dismissDialog();
                mView.securitySettingSuc(mBean);
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }
    /**
     * 确认售后订单收货
     *
     * @param type  Y   订单类型
     * @param refund_id Y   售后订单id
     * @param zfpassword    Y   支付密码
     */
    public void confirmOrderReceipt(String type, String refund_id, String zfpassword) {
        if (!isVMNotNull()) return;
        showDialog();
        // type, refund_id and zfpassword go to personOrderModel in that order. A failure is shown
        // through showErrorMsg, as in every other action here, and is not passed to the view.
        personOrderModel.confirmOrderReceipt(type,refund_id,zfpassword, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.confirmOrderReceiptSuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }
}
