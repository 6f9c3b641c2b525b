/*
 * Drives the shopping cart screen. Loading the list, editing quantities and batch deleting each
 * show the loading dialog and call ShoppingCartModel. They then close the dialog and either pass
 * the result to ShoppingCartView or show the error message. Each subscription goes to addRxManager
 * when it starts, and all three methods do nothing when isVMNotNull returns false.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.supply.bean.CartListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import org.json.JSONArray;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView, ShoppingCartModel> {
    public ShoppingCartPresenter(ShoppingCartView rootView) {
        setVM(rootView, new ShoppingCartModel());
    }

    /**
     * 购物车列表
     */
    public void shoppingCartList() {
        if (isVMNotNull()) {
            showDialog();
            mModel.shoppingCartList(new RxObserver<CartListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CartListBean bean) {
                    dismissDialog();
                    mView.shoppingCartListSuc(bean);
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
     * 购物车修改
     */
    public void editShoppingCart(JSONArray cart) {
        if (isVMNotNull()) {
            showDialog();

            // The edit reply has the same type as the list reply, a CartListBean, and goes to
            // editShoppingCartSuc.
            mModel.editShoppingCart(cart,new RxObserver<CartListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CartListBean data) {
                    dismissDialog();
                    mView.editShoppingCartSuc(data);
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
     * 购物车删除
     */
    public void batchDeleteShoppingCart(String ids) {
        if (isVMNotNull()) {
            showDialog();
            // ids is sent as one string exactly as the caller gives it; this class does not split
            // or check it.
            mModel.batchDeleteShoppingCart( ids,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean data) {
                    dismissDialog();
                    // The CommonBean reply is dropped here, so the view learns only that the
                    // delete succeeded. Any refreshed list has to be requested separately, for
                    // example with shoppingCartList.
                    mView.batchDeleteShoppingCartSuc();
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
