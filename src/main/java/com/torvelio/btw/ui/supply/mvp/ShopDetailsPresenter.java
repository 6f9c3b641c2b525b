/*
 * Drives a shop details screen: each public method opens the loading dialog, sends one request
 * through a model, then closes the dialog and passes the parsed bean to the matching
 * ShopDetailsView callback, or shows the error text instead. Shop details, favourite add and
 * cancel, and the shop's goods list go through the ShopDetailsModel set as mModel. Store info goes
 * through a separate StoreInfoModel held in this class. Each method passes its subscription to
 * addRxManager as soon as it starts, and sends nothing when isVMNotNull returns false.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.merchant.mvp.StoreInfoModel;
import com.torvelio.btw.ui.supply.bean.ShopDetailsBean;
import com.torvelio.btw.ui.supply.bean.StoreGoodBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ShopDetailsPresenter extends BasePresenter<ShopDetailsView, ShopDetailsModel> {
    /**
     * A second model owned by this presenter alongside the base mModel; it is created in the
     * constructor and cleared in onDestroy, and storeInfo depends on it still being set.
     */
    private StoreInfoModel mStoreInfoModel;

    public ShopDetailsPresenter(ShopDetailsView rootView) {
        setVM(rootView, new ShopDetailsModel());
        mStoreInfoModel = new StoreInfoModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on storeInfo has no model to call, so storeInfo must not run after the
        // presenter is destroyed.
        mStoreInfoModel = null;
    }

    /**
     * 店铺详情
     *
     * @param shop_id 店铺id
     */
    public void ShopDetails(String shop_id) {
        // Every request method shares this guard: when it fails, no dialog is shown and no request
        // is made, so the view gets neither a success callback nor an error.
        if (isVMNotNull()) {
            showDialog();
            mModel.ShopDetails(shop_id, new RxObserver<ShopDetailsBean>() {

                @Override
                protected void _onError(String message) {
                    // The dialog opened above is closed on both the error path and the success
                    // path, so a failed request does not leave it showing.
                    dismissDialog();
                    showErrorMsg(message);
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is handed over when the subscription starts, before any
                    // result or error can arrive.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ShopDetailsBean bean) {
                    dismissDialog();
                    mView.ShopDetailsSuc(bean);
                }
            });
        }
    }

    /**
     * Adds the item identified by all_id as a favourite; type is passed to the model unchanged,
     * and the server's CommonBean reply goes straight to AddCollectSuc.
     */
    public void addCollect(String all_id, String type) {
        if (isVMNotNull()) {
            showDialog();
            mModel.addCollect(all_id, type, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean data) {
                    dismissDialog();
                    mView.AddCollectSuc(data);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void cancelCollect(String all_id, String type) {
        if (isVMNotNull()) {
            showDialog();
            // Calls the model's CancelCollect method, which is capitalised here unlike addCollect;
            // the reply is forwarded as it is to CancelCollectSuc.
            mModel.CancelCollect(all_id, type, new RxObserver<CommonBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean data) {
                    dismissDialog();
                    mView.CancelCollectSuc(data);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void storeInfo(String shop_id) {
        if (isVMNotNull()) {
            showDialog();
            // This request goes to mStoreInfoModel, not mModel, so it uses the model this class
            // nulls in onDestroy.
            mStoreInfoModel.storeInfo(shop_id, new RxObserver<StoreInfoBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StoreInfoBean bean) {
                    dismissDialog();
                    mView.storeInfoSuc(bean);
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
     * All five arguments are strings passed to the model without checks or conversion, and the
     * resulting StoreGoodBean goes to StoreGoodSuc.
     */
    public void StoreGood(String shop_id, String cart_id, String type, String page, String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            mModel.StoreGood(shop_id, cart_id, type, page, pagesize, new RxObserver<StoreGoodBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StoreGoodBean bean) {
                    dismissDialog();
                    mView.StoreGoodSuc(bean);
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
