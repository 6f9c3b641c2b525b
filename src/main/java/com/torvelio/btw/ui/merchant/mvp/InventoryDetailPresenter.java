/*
 * Loads a paged inventory detail list and a single detail record, and passes the results to an
 * InventoryDetailView. Each public method runs only when isVMNotNull() holds and shows a dialog
 * first. It then hands the request to InventoryDetailModel with an anonymous RxObserver. On either
 * outcome that observer dismisses the dialog, then calls the view's success callback or
 * showErrorMsg.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.DetailInfoBean;
import com.torvelio.btw.ui.merchant.bean.InventoryDetailListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class InventoryDetailPresenter extends BasePresenter<InventoryDetailView, InventoryDetailModel> {
    public InventoryDetailPresenter(InventoryDetailView view) {
        setVM(view, new InventoryDetailModel());
    }

    /**
     * All six filters go to the model unchanged as strings with no checks here; when the view
     * check fails, no dialog is shown and no request is made.
     */
    public void inventoryDetailList(String shop_id, String time_start, String time_end, String type, String page, String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            mModel.inventoryDetailList(shop_id, time_start, time_end, type, page, pagesize, new RxObserver<InventoryDetailListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is registered with the base presenter as soon as the request
                    // subscribes, so the presenter holds a handle to the in-flight call.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(InventoryDetailListBean bean) {
                    dismissDialog();
                    mView.inventoryDetailListSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    // On failure inventoryDetailListSuc is never called; the user only sees the
                    // message.
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
    public void detailInfo(String id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.detailInfo(id, new RxObserver<DetailInfoBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(DetailInfoBean bean) {
                    dismissDialog();
                    mView.detailInfoSuc(bean);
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
