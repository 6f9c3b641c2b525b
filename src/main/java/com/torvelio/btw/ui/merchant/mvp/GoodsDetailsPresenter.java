/*
 * Connects the goods detail screen to GoodsDetailsModel. goodsDetails loads a record and hands the
 * bean to goodsDetailsSuc. AddGoods and editGoods pass their long argument lists unchanged to the
 * model, and both report success through the same editGoodsSuc callback. Each call is skipped when
 * isVMNotNull fails; otherwise it shows a dialog, registers its Disposable with addRxManager, and
 * dismisses the dialog before notifying the view or calling showErrorMsg.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsView, GoodsDetailsModel> {
    /**
     * Creates its own GoodsDetailsModel and binds it with the view through setVM; no request can
     * run before this.
     */
    public GoodsDetailsPresenter(GoodsDetailsView mEvaluationManageView) {
        setVM(mEvaluationManageView, new GoodsDetailsModel());
    }

    public void goodsDetails(String id) {
        if (isVMNotNull()) {
            showDialog();
            // dismissDialog runs before the view callback on both paths, so the dialog is already
            // gone when the view reacts.
            mModel.goodsDetails(id, new RxObserver<GoodsDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(GoodsDetailsBean bean) {
                    dismissDialog();
                    mView.goodsDetailsSuc(bean);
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
     * 功能：商品编辑发布商品
     */
    public void AddGoods(String type, String id, String title, String cate_id, String brand_id,
                         JSONArray newSku, JSONArray oldSku, JSONArray params,
                         String priceType, String minOrder, String price,
                         String num1, String price1, String num2, String price2, String num3, String price3,
                         String delete_img_ids, List<File> adPics, List<File> infoPics,String AddType,String SHOPID,String COSTPRICE,String sku) {
        if (isVMNotNull()) {
            showDialog();
            // Arguments go in the model's exact order. The signature has many adjacent String
            // parameters, so a swapped pair still compiles but sends the wrong fields.
            mModel.AddGoods(type, id, title, cate_id, brand_id, newSku, oldSku, params, priceType, minOrder, price, num1, price1, num2, price2, num3, price3, delete_img_ids, adPics, infoPics,AddType,SHOPID,COSTPRICE,sku, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Add and edit both end in editGoodsSuc, so the callback alone does not tell
                    // the view which request finished.
                    mView.editGoodsSuc();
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
     * Unlike AddGoods, newSku here is a String, and there are no AddType, shop or sku arguments.
     * costPrice is the last value before the observer.
     */
    public void editGoods(String type, String id, String title, String cate_id, String brand_id,
                          String newSku, JSONArray oldSku, JSONArray params, String priceType,
                          String minOrder, String price,
                          String num1, String price1, String num2, String price2, String num3, String price3,
                          String delete_img_ids, List<File> adPics, List<File> infoPics, String costPrice){
        if (isVMNotNull()) {
            showDialog();
            // Dialog, Disposable and error handling match goodsDetails; only the success callback
            // differs.
            mModel.editGoods(type,id,title,cate_id,brand_id,newSku,oldSku,params,priceType,minOrder,price,num1,price1,num2,price2,num3,price3, delete_img_ids, adPics, infoPics,costPrice,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.editGoodsSuc();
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
