/*
 * Connects DemandView to DemandModel for each demand action. Every public method runs only while
 * isVMNotNull() holds, shows a dialog, then starts the matching model call with an anonymous
 * RxObserver. That observer gives its Disposable to addRxManager on subscribe. On either outcome
 * it dismisses the dialog first, then forwards the result to the view's matching success callback
 * or passes the error message to showErrorMsg. The view and model are fixed at construction
 * through setVM and used through mView and mModel.
 */
package com.torvelio.btw.ui.demand.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

public class DemandPresenter extends BasePresenter<DemandView, DemandModel> {

    /**
     * Binds the given view to a new DemandModel, so each presenter has its own model instance.
     */
    public DemandPresenter(DemandView view) {
        setVM(view, new DemandModel());
    }

    public void DemandList(String page, String pagesize, String type, String shop_id) {
        // When the check fails, no request is sent and no dialog appears, so the call does
        // nothing.
        if (isVMNotNull()) {
            showDialog();
            mModel.DemandList(page, pagesize, type, shop_id, new RxObserver<DemandListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is handed to addRxManager as soon as it exists, before any
                    // result arrives.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(DemandListBean bean) {
                    // The dialog is dismissed before the view is told, here and in _onError, so it
                    // closes whether the request succeeds or fails.
                    dismissDialog();
                    mView.DemandListSuc(bean);

                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // A failure reaches no success callback; only the message string goes to
                    // showErrorMsg.
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * Same flow as DemandList. The view receives the DemandListDetailsBean through
     * DemandListDetailsSuc.
     */
    public void DemandListDetails(String deman_id, String type, String shop_id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.DemandListDetails(deman_id, type, shop_id, new RxObserver<DemandListDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(DemandListDetailsBean bean) {
                    dismissDialog();
                    mView.DemandListDetailsSuc(bean);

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
     * Sends a new purchase with optional images. The view hears back through addPurseSuc, whose
     * name differs from this method's.
     */
    public void AddPurchase(String title, JSONArray sku, String content, String province, String city, String area, List<File> pics) {
        if (isVMNotNull()) {
            showDialog();
            mModel.AddPurchase(title, sku, content, province, city, area, pics, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.addPurseSuc(bean);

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
     * Forwards the quote items to the model unchanged; success goes to DemandQuoteSuc.
     */
    public void DemandQuote(String deman_id, String type, String shop_id, JSONArray item) {
        if (isVMNotNull()) {
            showDialog();
            mModel.DemandQuote(deman_id, type, shop_id, item, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.DemandQuoteSuc(bean);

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
     * Passes every edit field straight through, including deleted_img_ids; success goes to
     * ProcurementModifySuc.
     */
    public void ProcurementModify(String deman_id, String type, String title, JSONArray sku, String content,
                                  String province, String city, String area, List<File> pics, String deleted_img_ids) {
        if (isVMNotNull()) {
            showDialog();
            mModel.ProcurementModify(deman_id, type, title, sku, content, province, city, area, pics, deleted_img_ids, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.ProcurementModifySuc(bean);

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
     * Adds a collect entry and pairs with cancelCollect, which takes the same all_id and type.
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
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.AddCollectSuc(bean);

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
     * Starts with a lower-case letter, unlike the model's CancelCollect that it calls; success
     * goes to CancelCollectSuc.
     */
    public void cancelCollect(String all_id, String type) {
        if (isVMNotNull()) {
            showDialog();
            mModel.CancelCollect(all_id, type, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.CancelCollectSuc(bean);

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
     * Unlike the other actions, success calls OnceAgainSuc with no argument, so the returned
     * CommonBean is dropped.
     */
    public void OnceAgain(String title, JSONArray sku, String content, String province, String city, String area, List<File> pics,String old_img_ids){
        if (isVMNotNull()) {
            showDialog();
            mModel.OnceAgain(title, sku, content, province, city, area, pics,old_img_ids, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.OnceAgainSuc();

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
