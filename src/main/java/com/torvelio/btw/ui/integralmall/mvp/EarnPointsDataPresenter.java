/*
 * Drives a points screen through two requests, earnPoints and getbanner. Each checks
 * isVMNotNull(), shows a dialog, and starts the matching EarnPointsDataModel call. On result or
 * error it dismisses the dialog before forwarding the list to EarnPointsDataView or showing the
 * message.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.EarnPointsBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class EarnPointsDataPresenter extends BasePresenter<EarnPointsDataView,EarnPointsDataModel>{

    public EarnPointsDataPresenter(EarnPointsDataView view) {
        setVM(view, new EarnPointsDataModel());
    }

    public void earnPoints(Map map){
        if(!isVMNotNull())return;
        showDialog();
        mModel.earnPoints(map,new RxListObserver<List<EarnPointsBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                // Registered with addRxManager as soon as the request subscribes.
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<EarnPointsBean> bean) {
                dismissDialog();
                mView.earnPoints(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    /**
     * banner图
     */
    public void getbanner(){
        if(!isVMNotNull())return;
        showDialog();
        // The banner request takes no parameters. The model builds it from getNewRequestData(null)
        // and calls the getindexBanner endpoint.
        mModel.getBanner(new RxListObserver<List<IntrGralBannerBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<IntrGralBannerBean> bean) {
                dismissDialog();
                // Only the success path updates the view. On error the view's banner callback is
                // not called and the message is shown instead.
                mView.getBanner(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }
}
