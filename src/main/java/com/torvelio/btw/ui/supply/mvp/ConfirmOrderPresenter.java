/*
 * Presenter behind the confirm-order screen, pairing each ConfirmOrderModel request with a
 * ConfirmOrderView callback. All four methods follow one pattern. They do nothing when isVMNotNull
 * fails; otherwise they show a loading dialog and register the Disposable through addRxManager. On
 * both success and error they dismiss the dialog, and on error they report through showErrorMsg.
 * The two info loads use separate callbacks, but both submissions end in submitOrderSuc.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.ui.supply.bean.ConfirmOrderBean;
import com.torvelio.btw.ui.supply.bean.SubmitOrderBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import org.json.JSONArray;

//确认订单
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView, ConfirmOrderModel> {


    public ConfirmOrderPresenter(ConfirmOrderView view) {
        setVM(view, new ConfirmOrderModel());
    }

    //需求
    public void getDemandConfirmOrderInfo(JSONArray digital) {
        if (isVMNotNull()) {
            showDialog();
            mModel.getDemandConfirmOrderInfo(digital, new RxObserver<ConfirmOrderBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ConfirmOrderBean bean) {
                    dismissDialog();
                    // Demand data goes to its own callback, not to getConfirmOrderInfoSuc.
                    mView.getDemandConfirmOrderInfoSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    //需求
    public void demandConfirmOrder(JSONArray digital, String cid, String demand_id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.demandConfirmOrder(digital, cid, demand_id, new RxObserver<SubmitOrderBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(SubmitOrderBean bean) {
                    dismissDialog();
                    // Shares submitOrderSuc with supplySubmitOrder, so the view receives a
                    // SubmitOrderBean without knowing which path produced it.
                    mView.submitOrderSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // The dialog is dismissed before the message is shown, and no success callback
                    // runs on error.
                    showErrorMsg(msg);
                }
            });
        }
    }

    //供应商

    public void getConfirmOrderInfo(JSONArray digital) {
        if (isVMNotNull()) {
            showDialog();
            mModel.getConfirmOrderInfo(digital, new RxObserver<ConfirmOrderBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ConfirmOrderBean bean) {
                    dismissDialog();
                    // Supplier confirm data; digital is passed to the model unchanged.
                    mView.getConfirmOrderInfoSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    //供应商订单提交
    public void supplySubmitOrder(JSONArray digital, String cid) {
        if (isVMNotNull()) {
            showDialog();
            mModel.supplySubmitOrder(digital, cid, new RxObserver<SubmitOrderBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(SubmitOrderBean bean) {
                    dismissDialog();
                    // Same callback as demandConfirmOrder.
                    mView.submitOrderSuc(bean);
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
