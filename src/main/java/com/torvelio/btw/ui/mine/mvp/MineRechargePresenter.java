/*
 * Drives the recharge screen. GetRecharge loads page data into GetRechargeSuc, and MineRecharge
 * submits a recharge and hands the PayResultBean to the view's MineRecharge callback. Both methods
 * guard with isVMNotNull and show the loading dialog for their request. They dismiss it on success
 * or error, and failures go only to showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.MineRechargeBean;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineRechargePresenter extends BasePresenter<MineRechargeView,MineRechargeModel> {

    public MineRechargePresenter(MineRechargeView view) {
        setVM(view, new MineRechargeModel());
    }

    /**
     * 我的--充值页面
     */
    public void GetRecharge() {
        if (isVMNotNull()) {
            showDialog();
            mModel.GetRecharge(new RxObserver<MineRechargeBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MineRechargeBean result) {
                    dismissDialog();
                    mView.GetRechargeSuc(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * 我的--充值
     */
    public void MineRecharge(String prices, String zftypes) {
        if (isVMNotNull()) {
            showDialog();
            // prices and zftypes pass through untouched; neither this presenter nor the model
            // parses or checks the amount.
            mModel.MineRecharge(prices, zftypes, new RxObserver<PayResultBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(PayResultBean result) {
                    dismissDialog();
                    // This view method shares the presenter method's name, MineRecharge, but takes
                    // the payment result rather than the inputs.
                    mView.MineRecharge(result);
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
