/*
 * Connects the goods screens to SupplyGoodsNewDataModel through the methods below. Each request
 * method checks isVMNotNull, and most then show the loading dialog. The method starts the matching
 * model request and supplies an observer that forwards the result to the view. Every observer
 * follows one pattern: on subscribe it registers the Disposable with addRxManager; on a result it
 * dismisses the dialog and calls a view method; on an error it dismisses the dialog and shows the
 * message. Several requests share one view callback, so the view receives data without knowing
 * which request produced it.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class SupplyGoodsNewDataPresenter extends BasePresenter<SupplyGoodsNewDataView, SupplyGoodsNewDataModel> {

    /**
     * Passes the view and a new model to setVM, so each presenter instance gets its own model.
     */
    public SupplyGoodsNewDataPresenter(SupplyGoodsNewDataView view) {
        setVM(view, new SupplyGoodsNewDataModel());
    }

    public void Homecategory(Map map) {
        // When isVMNotNull is false, the request is dropped: nothing is sent and the view gets no
        // callback.
        if (isVMNotNull()) {
            showDialog();
            mModel.Homecategory(map, new RxObserver<HomecategoryBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registers this request's Disposable with addRxManager as soon as the stream
                    // is subscribed, before any result or error arrives.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(HomecategoryBean data) {
                    // Dismissing the dialog first means it is already closed even if the view
                    // callback throws.
                    dismissDialog();
                    mView.homecategory(data);
                }

                @Override
                protected void _onError(String message) {
                    // Errors also close the dialog, so a failed request does not leave it showing;
                    // the message arrives from RxObserver as a String.
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void supply(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.supply(map, new RxObserver<SupplyTypeListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(SupplyTypeListBean data) {
                    dismissDialog();
                    // Category types go to supplyType, and no other request uses that callback.
                    mView.supplyType(data);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void supplygoodslist(Map map) {
        if (isVMNotNull()) {
            showDialog();
            // Takes a raw Map, which the model method accepts as Map<String, Object> through an
            // unchecked conversion.
            mModel.supplygoodslist(map, new RxListObserver<List<MoreGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MoreGoodsBean> data) {
                    dismissDialog();
                    // supplyGoodsSearch and Storeitems share this goods-list callback, so the view
                    // gets all three lists through one method and cannot tell them apart by the
                    // argument.
                    mView.supplygoodsList(data);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void categoryMore(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.categoryMore(map, new RxObserver<CateGoryMoreBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CateGoryMoreBean data) {
                    dismissDialog();
                    // Keywordsearch also reports through categoryMore, so keyword results and
                    // category results arrive in the same view method.
                    mView.categoryMore(data);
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
     * 获取筛选数据
     */
    public void screeningSetup(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.screeningSetup(map, new RxListObserver<List<ScreenIngSetupListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<ScreenIngSetupListBean> data) {
                    dismissDialog();
                    // searchHot sends its list to this same callback, so hot-search data and
                    // filter settings both arrive through screeIngSetupList.
                    mView.screeIngSetupList(data);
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
     * 搜索获取热门搜索列表数据
     */
    public void searchHot(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.searchHot(map, new RxListObserver<List<ScreenIngSetupListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<ScreenIngSetupListBean> data) {
                    dismissDialog();
                    // Hot-search data is delivered through screeIngSetupList, because the view has
                    // no separate callback for it.
                    mView.screeIngSetupList(data);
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
     * 关键词搜索
     */
    public void Keywordsearch(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.Keywordsearch(map, new RxObserver<CateGoryMoreBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CateGoryMoreBean data) {
                    dismissDialog();
                    mView.categoryMore(data);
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
     * 商品搜索
     */
    public void supplyGoodsSearch(Map map) {
        if (isVMNotNull()) {
            // This search skips showDialog, so it runs without a loading dialog of its own, yet
            // both handlers still call dismissDialog.
            mModel.supplyGoodsSearch(map, new RxListObserver<List<MoreGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MoreGoodsBean> data) {
                    dismissDialog();
                    mView.supplygoodsList(data);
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
     * 选择分类
     */
    public void screeningCate(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.screeningCate(map, new RxListObserver<List<ScreenIngSetupListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<ScreenIngSetupListBean> data) {
                    dismissDialog();
                    // Sub-category choices go to categoryTwoMore, and no other request uses that
                    // callback.
                    mView.categoryTwoMore(data);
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
     * 店铺信息
     */
    public void StoreDetails(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.StoreDetails(map, new RxObserver<StoredetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StoredetailsBean data) {
                    dismissDialog();
                    // Store details reach storeDetailsBean, the same callback that ShopConcern
                    // uses for its response.
                    mView.storeDetailsBean(data);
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
     * 店铺下的商品
     */
    public void Storeitems(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.Storeitems(map, new RxListObserver<List<MoreGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MoreGoodsBean> data) {
                    dismissDialog();
                    // Goods of a store are delivered as an ordinary goods list through
                    // supplygoodsList.
                    mView.supplygoodsList(data);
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
     * 收藏接口
     */
    public void ShopConcern(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.ShopConcern(map, new RxObserver<StoredetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StoredetailsBean data) {
                    dismissDialog();
                    // The favourite response arrives as a StoredetailsBean through
                    // storeDetailsBean, so the view handles it the same way as store details.
                    mView.storeDetailsBean(data);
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
