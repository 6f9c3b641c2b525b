/*
 * Drives the payment screen. securitySetting reads settings through its own SettingModel, while
 * judgePayPassword, orderPay and orderHonsetBusinessPay go through the bound PayMethodModel. Each
 * action returns early when isVMNotNull is false, shows a dialog and starts one request. It closes
 * the dialog on either outcome before calling the matching PayMethodView callback.
 * judgePayPassword is the one action whose failure reaches the view, through
 * judgePayPasswordError; the others use showErrorMsg.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.mvp.SettingModel;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PayMethodPresenter extends BasePresenter<PayMethodView, PayMethodModel> {
    /**
     * Extra model for securitySetting. It is created in the constructor and set to null in
     * onDestroy, so securitySetting belongs before onDestroy.
     */
    private SettingModel settingModel;

    public PayMethodPresenter(PayMethodView View) {
        setVM(View, new PayMethodModel());
        settingModel = new SettingModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        settingModel = null;
    }

    /**
     * 安全设置
     */
    public void securitySetting() {
        if (!isVMNotNull()) return;
        showDialog();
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
     * 判断是否设置支付密码
     *
     * @param zfpassword E 支付密码
     */
    public void judgePayPassword(String zfpassword) {
        if (!isVMNotNull()) return;
        showDialog();
        // Success carries no data to the view: judgePayPasswordSuc takes no argument, so the
        // CommonBean is dropped.
        mModel.judgePayPassword(zfpassword, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean mBean) {
                dismissDialog();
                mView.judgePayPasswordSuc();
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                // The message goes to the view instead of showErrorMsg, so the view decides how a
                // failed password check is presented.
                mView.judgePayPasswordError(mMessage);
            }
        });
    }

    /**
     * 订单支付
     *
     * @param order_sn E 支付订单流水号（全部是int型，多个订单用逗号隔开）
     * @param  zftype	Y	支付类型  余额支付1 微信支付2 支付宝支付3 银行卡支付4
     * @param  money	Y	总金额  订单金额由精品百货传递给json数据即可
     */
    public void orderPay(String order_sn,String zftype,String money) {
        if (!isVMNotNull()) return;
        showDialog();
        // The bean from a successful payment is forwarded whole; acting on it for the chosen
        // zftype is left to the view.
        mModel.orderPay(order_sn, zftype, money, new RxObserver<PayResultBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(PayResultBean mBean) {
                dismissDialog();
                mView.orderPaySuc(mBean);
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

    /**
     * 余生商务订单支付
     * @param payment_method   Y   支付方式   1爱心豆支付2微信支付3支付宝支付4银联支付
     * @param pay_password      Y   支付密码      当支付方式为1时，此参数为必填项
     */
    public void orderHonsetBusinessPay(String payment_method,String pay_password) {
        if (!isVMNotNull()) return;
        showDialog();
        // pay_password may be null, in which case PayMethodModel leaves it out of the request.
        mModel.orderHonsetBusinessPay(payment_method, pay_password, new RxObserver<PayResultBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(PayResultBean mBean) {
                dismissDialog();
                mView.orderHonsetBusinessPaySuc(mBean);
            }

            @Override
            protected void _onError(String mMessage) {
                dismissDialog();
                showErrorMsg(mMessage);
            }
        });
    }

}
