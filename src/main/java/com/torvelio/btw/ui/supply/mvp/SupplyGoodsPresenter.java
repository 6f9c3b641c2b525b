/*
 * Loads paged supply goods lists. homePageSupply and wholesalemarket each show the loading dialog
 * and ask SupplyGoodsModel for one page. They then close the dialog and either pass the
 * HomePageSupplyBean to the view or show the error. Neither method does anything when isVMNotNull
 * returns false.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.ui.supply.bean.HomePageSupplyBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SupplyGoodsPresenter extends BasePresenter<SupplyGoodsView, SupplyGoodsModel> {
    public SupplyGoodsPresenter(SupplyGoodsView rootView) {
        setVM(rootView, new SupplyGoodsModel());
    }

    /**
     * page and pagesize are strings passed to the model without checks or conversion.
     */
    public void homePageSupply(String page, String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            mModel.homePageSupply(page, pagesize, new RxObserver<HomePageSupplyBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(HomePageSupplyBean bean) {
                    dismissDialog();
                    mView.homePageSupplySuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void wholesalemarket(String page, String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            mModel.wholesalemarket(page, pagesize, new RxObserver<HomePageSupplyBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(HomePageSupplyBean bean) {
                    dismissDialog();
                    // This delivers to the same homePageSupplySuc callback as homePageSupply, so
                    // the view cannot tell from the callback which of the two requests the bean
                    // came from. A screen that sends both must track which one it sent last.
                    mView.homePageSupplySuc(bean);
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
