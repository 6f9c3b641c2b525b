/*
 * Drives a supply goods detail screen over SupplyModel, covering the goods detail, price by
 * quantity, add to cart, favourite add and cancel, the comment list and the two coupon requests.
 * Every method returns at once when isVMNotNull is false. Otherwise it subscribes through the
 * model, passes the Disposable to addRxManager at subscribe time, and routes the reply to a
 * SupplyView callback or the error text to showErrorMsg. All methods except getPriceByNum wrap the
 * request in showDialog and dismissDialog, closing the dialog on success and on error alike.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class SupplyPresenter extends BasePresenter<SupplyView, SupplyModel> {
    public SupplyPresenter(SupplyView rootView) {
        setVM(rootView, new SupplyModel());
    }

    /**
     * 供应商城详情
     */
    public void supplyGoodsDetails(String id) {
        // When this guard fails the caller gets no callback at all, so a screen waiting for
        // supplyGoodsDetailsSuc stays as it was.
        if (isVMNotNull()) {
            showDialog();
            // The detail is requested by id alone; the province sent with it is added inside the
            // model.
            mModel.supplyGoodsDetails(id, new RxObserver<SupplyGoodsDataBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(SupplyGoodsDataBean bean) {
                    dismissDialog();
                    mView.supplyGoodsDetailsSuc(bean);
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
     * Unlike the other requests, the price lookup opens and closes no loading dialog; the reply
     * goes straight to getPriceByNumSuc, and an error is still shown through showErrorMsg.
     */
    public void getPriceByNum(String id, String num) {
        if (isVMNotNull()) {
            mModel.getPriceByNum(id, num, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean data) {
                    mView.getPriceByNumSuc(data);
                }

                @Override
                protected void _onError(String message) {
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * 加入购物车
     */
    public void addShoppingCart(String item_id, String shop_id, String sku_id, String num) {
        if (isVMNotNull()) {
            showDialog();
            // All four values are strings passed through unchanged and sent under keys of the same
            // names.
            mModel.addShoppingCart(item_id, shop_id, sku_id, num, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean reply is not forwarded, so the view learns only that the add
                    // succeeded.
                    mView.addShoppingCartSuc();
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
     * This sends the same kind of favourite request as addCollect in the shop details presenter,
     * but here the success callback gets no data.
     */
    public void addCollect(String all_id, String type) {
        if (isVMNotNull()) {
            showDialog();
            mModel.addCollect(all_id, type, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean data) {
                    dismissDialog();
                    mView.addCollectSuc();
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
     * Reverses addCollect for the same all_id and type; success is again reported without the
     * reply.
     */
    public void cancelCollect(String all_id, String type) {
        if (isVMNotNull()) {
            showDialog();
            mModel.cancelCollect(all_id, type, new RxObserver<CommonBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean data) {
                    dismissDialog();
                    mView.cancelCollectSuc();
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
     * Requests one page of comments for the goods id; the whole GoodsCommentListBean reply goes to
     * goodsCommentListSuc.
     */
    public void goodsCommentList(String id, String page, String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            mModel.goodsCommentList(id, page, pagesize, new RxObserver<GoodsCommentListBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(GoodsCommentListBean data) {
                    dismissDialog();
                    mView.goodsCommentListSuc(data);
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
     * The map is passed raw to SupplyModel.coupons, which repacks it through PacketUtil and Gson;
     * the list that comes back goes to getCoupons.
     */
    public void couponList(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.coupons(map, new RxListObserver<List<CouponeListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<CouponeListBean> data) {
                    dismissDialog();
                    mView.getCoupons(data);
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
     * Sends packetMap with uniongId, which the model passes as its unionId argument to the packing
     * step; the resulting IntrGralGoodListBean list goes to the view's coupon callback.
     */
    public void coupon(Map packetMap, String uniongId) {
        if (isVMNotNull()) {
            showDialog();
            // Both coupon requests use RxListObserver rather than RxObserver, matching
            // handleListResult in the model.
            mModel.coupon(packetMap, uniongId, new RxListObserver<List<IntrGralGoodListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<IntrGralGoodListBean> data) {
                    dismissDialog();
                    mView.coupon(data);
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
