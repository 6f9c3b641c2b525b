/*
 * Lets a coupon screen request banners, coupon lists, sellers, brands and merchants, and pushes
 * each result into the CouponeDataView. Every public method follows the same order. It returns
 * early when isVMNotNull() fails, shows a dialog, and calls the matching CouponDataModel method
 * with an anonymous RxListObserver. On success or error it dismisses the dialog before updating
 * the view or showing the message.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.activity.bean.SaleListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.service.bean.BrandBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class CouponPresenter extends BasePresenter<CouponeDataView,CouponDataModel>{

    public CouponPresenter(CouponeDataView view){
            // The view and a new CouponDataModel are handed to setVM. The request methods later
            // reach them as mView and mModel.
            setVM(view,new CouponDataModel());
    }

    /**
     * banner图
     */
    public void getbanner(Map map){
        // Returning here also skips showDialog(), so no dialog is opened when no request will be
        // made.
        if(!isVMNotNull())return;
        showDialog();
        mModel.getBanner(map,new RxListObserver<List<IntrGralBannerBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                // The subscription's Disposable is registered with addRxManager at subscribe time,
                // before any result arrives.
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<IntrGralBannerBean> bean) {
                // On success the dialog is dismissed before the view is updated. _onError
                // dismisses it too, so either outcome closes the dialog opened by showDialog().
                dismissDialog();
                mView.getBanner(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    public void couponList(Map map){
        if(!isVMNotNull())return;
        showDialog();
        mModel.coupons(map,new RxListObserver<List<CouponeListBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<CouponeListBean> bean) {
                dismissDialog();
                // couponList and MycouponList both deliver into getCoupons. The view receives both
                // lists through one callback and cannot tell from the call which request produced
                // it.
                mView.getCoupons(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    public void seller(Map map){
        if(!isVMNotNull())return;
        showDialog();
        mModel.seller(map,new RxListObserver<List<SaleListBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<SaleListBean> bean) {
                dismissDialog();
                // Seller results go to getSale, the only view method typed for SaleListBean.
                mView.getSale(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    public void MycouponList(Map map){
        if(!isVMNotNull())return;
        showDialog();
        // Same flow as couponList, but the model calls the myCoupons endpoint.
        mModel.Mycoupons(map,new RxListObserver<List<CouponeListBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<CouponeListBean> bean) {
                dismissDialog();
                mView.getCoupons(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void coupon(Map map,String ccoupons_user_id){
        if(!isVMNotNull())return;
        showDialog();
        // The claim request's reply is typed as a list of IntrGralGoodListBean and is forwarded to
        // the view's coupon callback.
        mModel.coupon(map,ccoupons_user_id,new RxListObserver<List<IntrGralGoodListBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<IntrGralGoodListBean> bean) {
                dismissDialog();
                mView.coupon(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }
    /**
     *热门品牌
     */
    public void brand(Map map){
        if(!isVMNotNull())return;
        showDialog();
        mModel.brand(map,new RxListObserver<List<BrandBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<BrandBean> bean) {
                dismissDialog();
                mView.brandList(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }
    /**
     * 合作商家
     */
    public void merchant(Map map){
        if(!isVMNotNull())return;
        showDialog();
        mModel.merchant(map,new RxListObserver<List<BrandBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<BrandBean> bean) {
                dismissDialog();
                // brand and merchant both report through brandList. Whichever reply arrives last
                // is what the view is left holding.
                mView.brandList(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }
}
