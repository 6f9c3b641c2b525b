/*
 * Drives the quote order screens by forwarding list, detail, price change and delete requests to
 * MineQuoteOrderModel and reporting results to a MineQuoteOrderView. Every method runs only when
 * isVMNotNull() holds, shows a dialog, and registers the request's Disposable through addRxManager
 * on subscribe. On success it dismisses the dialog and passes the response bean to the view. On
 * error it dismisses the dialog and shows the message, with no view callback.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.merchant.bean.MineQuoteOrderDetailsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 我的拉手报价单
 */
public class MineQuoteOrderPresenter extends BasePresenter<MineQuoteOrderView, MineQuoteOrderModel> {
    /**
     * setVM supplies the mView and mModel that every method below uses.
     */
    public MineQuoteOrderPresenter(MineQuoteOrderView view) {
        setVM(view, new MineQuoteOrderModel());
    }

    /**
     * 我的报价单
     */
    public void MineQuoteOrder(String page, String pagesize, String type, String shop_id) {
        // type also decides whether the model sends shop_id; only "2" includes it.
        if (isVMNotNull()) {
            showDialog();
            mModel.MineQuoteOrder(page,pagesize,type,shop_id, new RxObserver<DemandListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(DemandListBean bean) {
                    dismissDialog();
                    // The dialog is closed before the view callback runs, in both branches.
                    mView.MineQuoteOrderSuc(bean);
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
     * 拉手报价单详情
     */
    public void MineQuoteOrderListDetails(String deman_id,String type,String shop_id) {
        // deman_id is forwarded as the model's demand_id field.
        if (isVMNotNull()) {
            showDialog();
            mModel.MineQuoteOrderListDetails(deman_id,type,shop_id, new RxObserver<MineQuoteOrderDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MineQuoteOrderDetailsBean bean) {
                    dismissDialog();
                    // The detail result goes to DemandListDetailsSuc, not to a callback named
                    // after this method.
                    mView.DemandListDetailsSuc(bean);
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
     * supplier_id and price are passed straight through; any checks belong to the caller.
     */
    public void ModifyQuotation(String supplier_id,String price) {
        if (isVMNotNull()) {
            showDialog();
            mModel.ModifyQuotation(supplier_id,price, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Unlike the inventory batch actions, the CommonBean is handed to the view
                    // rather than dropped.
                    mView.ModifyQuotationSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
    public void DemandDelete(String deman_id,String shop_id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.DemandDelete(deman_id,shop_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The delete result bean is passed to the view, just as for the price change.
                    mView.DemandDeleteSuc(bean);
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
