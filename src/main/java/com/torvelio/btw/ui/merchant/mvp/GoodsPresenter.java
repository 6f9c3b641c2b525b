/*
 * Runs the add-goods request for GoodsView. After the isVMNotNull check it shows a dialog, calls
 * GoodsModel.addGoods and registers the Disposable. It then dismisses the dialog on either outcome
 * and calls addGoodsSuc or showErrorMsg. Both public methods take the same arguments and drive the
 * same model call and callbacks.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class GoodsPresenter extends BasePresenter<GoodsView, GoodsModel> {
    /**
     * The model is created here and bound with the view through setVM before any request.
     */
    public GoodsPresenter(GoodsView mGoodsView) {
        setVM(mGoodsView, new GoodsModel());
    }

    /**
     * Arguments pass straight to the model in the same order. files may hold any number of
     * pictures, and each is sent as its own part.
     */
    public void addGoods(String shop_id,String title,String cate_id,String brand_id,String costPrice,String sku,List<File> files) {
        if (isVMNotNull()) {
            showDialog();
            mModel.addGoods(shop_id,title,cate_id,brand_id,costPrice,sku,files,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    // The CommonBean is dropped; only the fact of success reaches the view.
                    dismissDialog();
                    mView.addGoodsSuc();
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
     * 功能：添加商品
     */
    public void addNewGoods(String shop_id,String title,String cate_id,String brand_id,String costPrice,String sku,List<File> files) {
        if (isVMNotNull()) {
            showDialog();
            // Uses the same model call and callbacks as addGoods, so either entry point produces
            // the same request.
            mModel.addGoods(shop_id,title,cate_id,brand_id,costPrice,sku,files,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.addGoodsSuc();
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
