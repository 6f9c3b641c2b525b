/*
 * Connects the merchant order screen to MerchantOrderModel. It runs the order list, "guess you
 * like", logistics and message reminder requests. Each one checks isVMNotNull, shows a loading
 * dialog and registers its subscription with addRxManager. It then dismisses the dialog before
 * passing the result to MerchantOrderView or the error text to showErrorMsg. The logistics and
 * message reminder results both go to logisticsList.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class MerchantOrderPresenter extends BasePresenter<MerchantOrderView, MerchantOrderModel> {

    public MerchantOrderPresenter(MerchantOrderView view) {
        // The model created here is mModel for every request below; the presenter keeps no other
        // state.
        setVM(view, new MerchantOrderModel());
    }


    /**
     * 全部订单列表
     * @param map
     */
    public void orderIndex(Map map) {
        // Skipped entirely when the view or model is detached, so the dialog never opens for a
        // request that is not sent.
        if (isVMNotNull()) {
            showDialog();
            mModel.orderIndex(map,new RxObserver<MerchantOrdersListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registered at subscribe time, so the subscription is held before any reply
                    // or error comes back.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MerchantOrdersListBean itemBean) {
                    // Closing the dialog first means orderListSuc runs with the loading indicator
                    // already gone.
                    dismissDialog();
                    mView.orderListSuc(itemBean);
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
     * 猜你喜欢
     * @param map
     */
    public void likeGoods(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.likeGoods(map,new RxListObserver<List<LikeGoodsListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<LikeGoodsListBean> itemBean) {
                    dismissDialog();
                    // The list from the model is passed on as is, possibly empty.
                    mView.LikeGoods(itemBean);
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
     * 物流信息列表
     * @param itemMap
     */
    public void logistics(Map itemMap, String id) {
        if (isVMNotNull()) {
            showDialog();
            // The id travels beside the map, and the model combines them into one packet.
            mModel.logistics(itemMap, id,new RxListObserver<List<LogisticsListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<LogisticsListBean> itemBean) {
                    dismissDialog();
                    // Both logistics and messagereminder end here, so the view cannot tell from
                    // the callback alone which request produced the list.
                    mView.logisticsList(itemBean);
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
     * 消息提醒
     * @param itemMap
     */
    public void messagereminder(Map itemMap, String id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.messagereminder(itemMap, id,new RxListObserver<List<LogisticsListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<LogisticsListBean> itemBean) {
                    dismissDialog();
                    // Same target as logistics, because the model returns the reminder data as
                    // LogisticsListBean items too.
                    mView.logisticsList(itemBean);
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
