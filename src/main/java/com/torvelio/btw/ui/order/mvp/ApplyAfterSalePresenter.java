/*
 * Drives the after-sale screen by pairing each ApplyAfterSaleModel request with a callback on
 * ApplyAfterSaleView. Every method follows the same steps: it does nothing unless isVMNotNull
 * holds, shows the loading dialog, and hands the model an RxObserver. That observer registers its
 * Disposable through addRxManager on subscribe. On a result or an error it first dismisses the
 * dialog, then forwards the bean to the view or the message to showErrorMsg. The model is created
 * once in the constructor and stored with the view through setVM.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.order.bean.AfterSaleBean;
import com.torvelio.btw.ui.order.bean.AfterSaleReasonBean;
import com.torvelio.btw.ui.order.bean.RefundMoneyBean;
import com.torvelio.btw.ui.order.bean.getAfterSaleInfoBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

/**
 * 功能描述：申请售后Presenter
 */
public class ApplyAfterSalePresenter extends BasePresenter<ApplyAfterSaleView, ApplyAfterSaleModel> {

    public ApplyAfterSalePresenter(ApplyAfterSaleView vm) {
        setVM(vm, new ApplyAfterSaleModel());
    }


    /**
     * 获取售后商品信息
     *
     * @param order_id 订单ID
     * @param type     售后类型
     */
    public void getAfterSaleGoodsInfo(String order_id, String type) {
        // When the view is gone, no request is sent and no dialog appears, so the caller gets no
        // callback at all.
        if (isVMNotNull()) {
            showDialog();
            mModel.getAfterSaleGoodsInfo(order_id, type, new RxObserver<AfterSaleBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registered on subscribe, before any result, so the subscription is recorded
                    // for as long as the request is pending.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(AfterSaleBean bean) {
                    // The dialog is dismissed before the view callback on both paths, so the view
                    // never handles a result with the loading dialog still showing.
                    dismissDialog();
                    mView.getAfterSaleGoodsInfoSuc(bean);
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }


    /**
     * 退款金额计算
     *
     * @param order_id 订单ID
     * @param order_sku_id 订单售卖商品ID
     */
    public void getRefundMoney(String order_id, String order_sku_id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.getRefundMoney(order_id, order_sku_id, new RxObserver<RefundMoneyBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(RefundMoneyBean bean) {
                    dismissDialog();
                    mView.getRefundMoneySuc(bean);
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }


    /**
     * 申请售后
     *
     * @param order_id       订单ID
     * @param aftersale_type 售后类型
     * @param goods_status   售后商品状态
     * @param item           售后商品Json数组
     * @param money          退款金额
     * @param aservice_reason  退款原因
     * @param memos          图文说明
     * @param imgs           图片
     */
    public void applyAfterSale(String aftersale_type, String order_id, String goods_status, JSONArray item, String money, String aservice_reason, String memos,
                               List<File> imgs) {
        if (isVMNotNull()) {
            showDialog();
            // The arguments go in the model's signature order, aftersale_type first and then
            // order_id, which differs from the Javadoc order.
            mModel.applyAfterSale(aftersale_type, order_id, goods_status, item, money, aservice_reason, memos, imgs, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The returned CommonBean is dropped; the view learns only that the
                    // application succeeded.
                    mView.applyAfterSaleSuc();
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }


    /**
     * 获取订单售后信息
     *
     * @param order_id 订单ID
     */
    public void getAfterSaleInfo(String order_id) {
        if (isVMNotNull()) {
            showDialog();
            // Same flow as getAfterSaleGoodsInfo, with the bean delivered to getAfterSaleInfoSuc.
            mModel.getAfterSaleInfo(order_id, new RxObserver<getAfterSaleInfoBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(getAfterSaleInfoBean bean) {
                    dismissDialog();
                    mView.getAfterSaleInfoSuc(bean);
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }


    /**
     * 获取售后原因
     *
     * @param type 售后类型
     */
    public void getAfterSaleReason(String type) {
        if (isVMNotNull()) {
            showDialog();
            // Same flow again, with the reasons bean delivered to getAfterSaleReasonSuc.
            mModel.getAfterSaleReason(type, new RxObserver<AfterSaleReasonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(AfterSaleReasonBean bean) {
                    dismissDialog();
                    mView.getAfterSaleReasonSuc(bean);
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }
}
