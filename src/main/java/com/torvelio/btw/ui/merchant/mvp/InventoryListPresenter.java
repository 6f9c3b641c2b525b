/*
 * Drives the inventory list screen by forwarding list, lookup and batch requests to
 * InventoryListModel and reporting back to an InventoryListView. Every method follows one pattern:
 * it runs only when isVMNotNull() holds, calls showDialog(), then calls the matching model method
 * with an anonymous RxObserver. That observer registers its Disposable through addRxManager. On
 * success it dismisses the dialog and calls the matching view callback; on error it dismisses the
 * dialog and calls showErrorMsg. The class declares no fields; it works only on the mView and
 * mModel set up in the constructor.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import org.json.JSONArray;

public class InventoryListPresenter extends BasePresenter<InventoryListView, InventoryListModel> {
    /**
     * setVM pairs the view with a new model for this presenter, and every method below depends on
     * the mView and mModel it sets.
     */
    public InventoryListPresenter(InventoryListView view) {
        setVM(view, new InventoryListModel());
    }

    /**
     * key may be empty, in which case the model leaves it out of the request.
     */
    public void inventoryList(String shop_id, String key, String type, String page, String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            mModel.inventoryList(shop_id, key, type, page, pagesize, new RxObserver<GoodsListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registering the Disposable here, on subscribe, lets the base presenter track
                    // the request before any result arrives.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(GoodsListBean bean) {
                    // dismissDialog runs first in both branches, so the dialog opened at the start
                    // closes however the request ends.
                    dismissDialog();
                    mView.inventoryListSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    // The view gets no list update on error, only the message.
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
    public void getGoodsInfoById(String ids) {
        if (isVMNotNull()) {
            showDialog();
            mModel.getGoodsInfoById(ids, new RxObserver<GoodsInfoListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(GoodsInfoListBean bean) {
                    dismissDialog();
                    mView.getGoodsInfoByIdSuc(bean);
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
     * item is the caller's JSONArray reference, passed on without being read or changed here.
     */
    public void batchInOutWarehouse(String shop_id, String type, String memos, JSONArray item) {
        if (isVMNotNull()) {
            showDialog();
            mModel.batchInOutWarehouse(shop_id, type, memos, item, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                // For this and the other batch actions, the CommonBean returned on success is
                // dropped; the view only learns of success through a no-argument callback.
                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.batchInOutWarehouseSuc();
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
     * warnnum stays a string from caller to model.
     */
    public void batchWarn(String ids, String warnnum) {
        if (isVMNotNull()) {
            showDialog();
            mModel.batchWarn(ids, warnnum, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.batchWarnSuc();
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
     * ids goes to the model as one string; the presenter does not split or check it.
     */
    public void batchDeleteGoods(String ids) {
        if (isVMNotNull()) {
            showDialog();
            mModel.batchDeleteGoods(ids, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.batchDeleteGoodsSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
    public void batchAdded(String ids) {
        if (isVMNotNull()) {
            showDialog();
            mModel.batchAdded(ids, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.batchAddedSuc();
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
     * The argument order item, then memos, mirrors the model's batchCheck and differs from
     * batchInOutWarehouse.
     */
    public void batchCheck(String shop_id, JSONArray item,String memos) {
        if (isVMNotNull()) {
            showDialog();
            mModel.batchCheck(shop_id, item, memos, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.batchCheckSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
    public void batchSoldOut(String ids) {
        if (isVMNotNull()) {
            showDialog();
            mModel.batchSoldOut(ids, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.batchSoldOutSuc();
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
     * This takes one id, unlike the batch methods, and the model sends it under the "id" key.
     */
    public void cancelWarning(String id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.cancelWarning(id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.cancelWarningSuc();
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
