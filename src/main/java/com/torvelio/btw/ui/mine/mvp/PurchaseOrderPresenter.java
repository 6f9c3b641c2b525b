/*
 * Connects the purchase demand screens to PurchaseOrderModel. Each of the four methods runs only
 * when isVMNotNull holds. It shows a loading dialog, starts one request and registers its
 * subscription through addRxManager. It then closes the dialog before sending the bean to the
 * matching PurchaseOrderView callback, or before showErrorMsg on failure. No state is kept between
 * calls, so paging and the chosen type stay with the view.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.mine.bean.MinePurchaseDetailBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PurchaseOrderPresenter extends BasePresenter<PurchaseOrderView, PurchaseOrderModel>{
    /**
     * Pairs the view with a new PurchaseOrderModel through setVM, which is where mView and mModel
     * come from.
     */
    public PurchaseOrderPresenter(PurchaseOrderView view) {
        setVM(view, new PurchaseOrderModel());
    }

    public void DemandList(String page, String pagesize, String type, String shop_id) {
        // When isVMNotNull is false nothing happens: no dialog is shown and no request starts.
        if (isVMNotNull()){
            showDialog();
            mModel.DemandList(page,pagesize,type,shop_id,new RxObserver<DemandListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(DemandListBean bean) {
                    dismissDialog();
                    // The whole list bean goes to the view; merging pages, if any, is left to the
                    // view.
                    mView.DemandListSuc(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }

    /**
     * Arguments are forwarded in the model's order of demand id, type, then shop id; the shop id
     * only reaches the server when type is 2.
     */
    public void DemandListDetails(String deman_id, String type, String shop_id) {
        if (isVMNotNull()){
            showDialog();
            mModel.DemandListDetails(deman_id,type,shop_id,new RxObserver<MinePurchaseDetailBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MinePurchaseDetailBean bean) {
                    dismissDialog();
                    mView.DemandListDetailsSuc(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }

    public void DemandSuccess(String deman_id) {
        if (isVMNotNull()){
            showDialog();
            mModel.DemandSuccess(deman_id,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Unlike the password and profile presenters, this one hands the CommonBean to
                    // the view instead of dropping it.
                    mView.DemandSuccessSuc(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }

    public void DemandDelete(String deman_id) {
        if (isVMNotNull()){
            showDialog();
            mModel.DemandDelete(deman_id,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Deletion reports through its own callback, so the view can tell it apart
                    // from DemandSuccessSuc even though both carry a CommonBean.
                    mView.DemandDeleteSuc(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
}
