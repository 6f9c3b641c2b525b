/*
 * Drives the brand screen. Each public method asks BrandModel for one brand operation and routes
 * the outcome back to the BrandView given to the constructor. A call does anything only while
 * isVMNotNull holds; it then shows a progress dialog before the request and hands the
 * subscription's Disposable to addRxManager when it starts. Success and error both dismiss the
 * dialog first. Success then calls the view's matching Suc method, and an error goes to
 * showErrorMsg. When isVMNotNull fails, the call sends nothing, shows no dialog and reports
 * nothing.
 */
package com.torvelio.btw.ui.brand.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.brand.bean.BrandListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 品牌
 */
public class BrandPresenter extends BasePresenter<BrandView, BrandModel> {

    /**
     * setVM stores the view together with a new BrandModel, which the methods below reach as mView
     * and mModel.
     */
    public BrandPresenter(BrandView view) {setVM(view, new BrandModel());}

    /**
     * 品牌列表
     */
    public void brandList(String shopId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.brandList(shopId, new RxObserver<BrandListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {addRxManager(d);}

                @Override
                protected void _onNext(BrandListBean brandListBean) {
                    dismissDialog();
                    // The whole list response goes to the view unchanged; nothing is filtered or
                    // copied here.
                    mView.brandListSuc(brandListBean);
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    // The error arrives as a plain string from the observer and is passed on as
                    // is.
                    showErrorMsg(s);
                }
            });
        }
    }

    /**
     * 添加品牌
     */
    public void addBrand(String shopId, String name) {
        if (isVMNotNull()) {
            showDialog();
            mModel.addBrand(shopId, name, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {addRxManager(d);}

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // Add, edit and delete ignore the CommonBean body and give the view no data,
                    // so any refresh of the list is left to the view.
                    mView.addBrandSuc();
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }

    /**
     * 编辑品牌
     */
    public void editBrand(String id, String name) {
        if (isVMNotNull()) {
            showDialog();
            mModel.editBrand(id, name, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {addRxManager(d);}

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.editBrandSuc();
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }

    /**
     * 删除品牌
     */
    public void deleteBrand(String id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.deleteBrand(id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {addRxManager(d);}

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    mView.deleteBrandSuc();
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }


}
