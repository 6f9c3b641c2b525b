/*
 * Drives the points-mall home screen: each public method asks IntegralMaIndexDataModel for one set
 * of data (banners, navigation menu, goods, message lists, or a points claim) and forwards the
 * result to the matching InteGralMalDataView callback. Every request follows the same steps: check
 * isVMNotNull(), usually show a dialog, pass the subscription's Disposable to addRxManager, then
 * on success dismiss the dialog and call the view, or on error dismiss it and pass the message to
 * showErrorMsg. The methods are independent and can be called in any order; the three
 * message-related calls all report to messageIsRead.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class IntegralMalndexDataPresenter extends BasePresenter<InteGralMalDataView, IntegralMaIndexDataModel> {

    /**
     * Binds the view to a new model instance through setVM; the mModel and mView fields used below
     * are inherited from BasePresenter, not declared here.
     */
    public IntegralMalndexDataPresenter(InteGralMalDataView mView) {
        setVM(mView, new IntegralMaIndexDataModel());
    }


    /**
     * 获取banner
     */
    public void getbanner() {
        // If isVMNotNull() is false, nothing is requested and no dialog is shown, so the view gets
        // no callback at all.
        if (isVMNotNull()) {
            showDialog();
            // The anonymous RxListObserver carries both outcomes back; its _onNext and _onError
            // each close the dialog opened above, so the dialog is dismissed whichever way the
            // request ends.
            mModel.getBanner(new RxListObserver<List<IntrGralBannerBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is passed to addRxManager as soon as the subscription starts,
                    // before any data or error can arrive.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<IntrGralBannerBean> intrGralBannerBeans) {
                    dismissDialog();
                    mView.getBanner(intrGralBannerBeans);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }


    /***
     * 首页导航
     */
    public void getMenu() {
        if (isVMNotNull()) {
            showDialog();
            // Menu entries reuse IntrGralBannerBean as their element type but are delivered to
            // mView.getMenu rather than getBanner.
            mModel.getMenu(new RxListObserver<List<IntrGralBannerBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<IntrGralBannerBean> intrGralBannerBeans) {
                    dismissDialog();
                    mView.getMenu(intrGralBannerBeans);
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
     * 获取首页商品
     *
     * @param map
     */
    public void getGoods(Map map) {
        if (isVMNotNull()) {
            showDialog();
            // The raw map is passed to the model untouched; the presenter adds nothing to the
            // request.
            mModel.getGoods(map, new RxListObserver<List<IntrGralGoodListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<IntrGralGoodListBean> intrGralGoodListBeans) {
                    dismissDialog();
                    mView.getGoods(intrGralGoodListBeans);

                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void getmessageIsRead() {
        if (isVMNotNull()) {
            // Unlike the other requests, this one opens no dialog before starting, though both
            // callbacks still call dismissDialog.
            mModel.getmessageIsRead(new RxListObserver<List<MessageListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MessageListBean> messageListBeans) {
                    dismissDialog();
                    mView.messageIsRead(messageListBeans);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void getmessage(Map map) {
        if (isVMNotNull()) {
            showDialog();
            // Results go to mView.messageIsRead, the same callback used by getmessageIsRead and
            // requestPost.
            mModel.getmessage(map, new RxListObserver<List<MessageListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MessageListBean> messageListBeans) {
                    dismissDialog();
                    mView.messageIsRead(messageListBeans);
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
     * 领取积分
     *
     * @param params
     * @param messageid
     */
    public void requestPost(Map<String, Object> params, String messageid) {
        if (isVMNotNull()) {
            showDialog();
            // messageid is passed to the model as its own argument beside params; the returned
            // list again goes to messageIsRead.
            mModel.requestPost(params, messageid, new RxListObserver<List<MessageListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MessageListBean> messageListBeans) {
                    dismissDialog();
                    mView.messageIsRead(messageListBeans);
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
