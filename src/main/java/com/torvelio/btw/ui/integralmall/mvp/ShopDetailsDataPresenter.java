/*
 * Drives a product-detail, cart and checkout view by turning each view request into one
 * ShopDetailsDataModel call and routing its single result to a ShopDetailsDataView callback. Every
 * public method follows the same sequence: it returns silently unless isVMNotNull() holds, shows
 * the dialog, passes its arguments unchanged to the model, hands the new Disposable to
 * addRxManager, and on success or error dismisses the dialog before forwarding the bean or the
 * message. The presenter declares no fields of its own, so calls share only the view and model
 * installed by setVM and the subscriptions given to addRxManager. Several requests feed the same
 * view callback, so the view must track which request it last issued to interpret a result.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * Typed on the view and model so that the inherited mView and mModel are used below without casts.
 */
public class ShopDetailsDataPresenter extends BasePresenter<ShopDetailsDataView, ShopDetailsDataModel> {
    public ShopDetailsDataPresenter(ShopDetailsDataView view) {
        // Each presenter builds its own model instance; the view is the only collaborator supplied
        // from outside.
        setVM(view, new ShopDetailsDataModel());
    }

    /**
     * Loads one item's detail through the model's shopDetails call and hands the
     * ShopDetailsBeanNew to mView.shopDetails.
     */
    public void goodsItem(Map map) {
        // When this check fails nothing is requested and no dialog appears, so the caller gets no
        // callback at all.
        if (isVMNotNull()) {
            showDialog();
            mModel.shopDetails(map, new RxObserver<ShopDetailsBeanNew>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    // The subscription is registered as soon as it starts, before any result can
                    // arrive.
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(ShopDetailsBeanNew bean) {
                    // The dialog is closed before the view callback runs, so the view handles the
                    // result with it already gone.
                    dismissDialog();
                    mView.shopDetails(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    // Errors reach the view only as a message string, not through a
                    // ShopDetailsDataView callback, so nothing ties the failure to this particular
                    // request.
                    showErrorMsg(message);
                }
            });
        }

    }

    /**
     * storeId travels as a separate argument beside the map; the presenter reads and checks
     * neither.
     */
    public void commend(Map map, String storeId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.commend(map, storeId, new RxListObserver<List<MoreGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<MoreGoodsBean> list) {
                    dismissDialog();
                    mView.commend(list);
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
     * Takes goodsId rather than a store id, yet its result goes to mView.commend exactly as in
     * commend(), so the view receives both lists through one callback.
     */
    public void comment(Map map, String goodsId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.comment(map, goodsId, new RxListObserver<List<MoreGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<MoreGoodsBean> list) {
                    dismissDialog();
                    mView.commend(list);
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
     * Sends the map and goodsId to the model's dianzan call and passes the returned
     * IntrGralGoodListBean list to mView.dianzan.
     */
    public void dianzan(Map map, String goodsId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.dianzan(map, goodsId, new RxListObserver<List<IntrGralGoodListBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<IntrGralGoodListBean> bean) {
                    dismissDialog();
                    mView.dianzan(bean);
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
     * Needs no arguments; its IntrGralGoodListBean list goes to mView.payList, a different
     * callback from dianzan despite the same element type.
     */
    public void PayList() {
        if (isVMNotNull()) {
            showDialog();
            mModel.PayList(new RxListObserver<List<IntrGralGoodListBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<IntrGralGoodListBean> bean) {
                    dismissDialog();
                    mView.payList(bean);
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
     * Argument-free like PayList; a UserDataBean success is reported through userDataSuc.
     */
    public void userData() {
        if (isVMNotNull()) {
            showDialog();
            mModel.userData(new RxObserver<UserDataBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(UserDataBean bean) {
                    dismissDialog();
                    mView.userDataSuc(bean);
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
     * Sends the map with goodsId and forwards the PlaceOrderbean to mView.Placeorder; submitOrder
     * is a separate request whose result goes to startPay.
     */
    public void Placeorder(Map map, String goodsId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.Placeorder(map, goodsId, new RxObserver<PlaceOrderbean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(PlaceOrderbean bean) {
                    dismissDialog();
                    mView.Placeorder(bean);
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
     * The result is the EvaluationDataBean list nested in ShopDetailsBeanNew, delivered through
     * AllEvaluateList rather than shopDetails.
     */
    public void comments(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.comments(map, new RxListObserver<List<ShopDetailsBeanNew.EvaluationDataBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<ShopDetailsBeanNew.EvaluationDataBean> bean) {
                    dismissDialog();
                    mView.AllEvaluateList(bean);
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
     * Expects one SelectSkuBean per request and passes it to mView.SelectSku.
     */
    public void SelectSku(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.SelectSku(map, new RxObserver<SelectSkuBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(SelectSkuBean bean) {
                    dismissDialog();
                    mView.SelectSku(bean);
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
     * Its SettlementBean goes to mView.settlement; this presenter's own settlement() method
     * instead yields an AddCarBean for AddCart.
     */
    public void selectCount(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.selectCount(map, new RxObserver<SettlementBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(SettlementBean bean) {
                    dismissDialog();
                    mView.settlement(bean);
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
     * 购物车添加
     */
    public void addShopCar(Map map) {

        // The AddCarBean goes to mView.AddCart, and nothing in the result says which cart request
        // produced it.
        if (isVMNotNull()) {
            showDialog();
            mModel.addShopCar(map, new RxObserver<AddCarBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(AddCarBean AddCarBean) {
                    dismissDialog();
                    mView.AddCart(AddCarBean);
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
     * 购物车获取
     */
    public void shopCarList(Map map) {

        // Reads the cart with the same single-AddCarBean observer used by the calls that change
        // it.
        if (isVMNotNull()) {
            showDialog();
            mModel.shopCarList(map, new RxObserver<AddCarBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(AddCarBean AddCarBean) {
                    dismissDialog();
                    mView.AddCart(AddCarBean);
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
     * The presenter does not inspect the map; an empty or null map is passed to the model as is.
     */
    public void deleteShopCart(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.deleteShopCart(map, new RxObserver<AddCarBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(AddCarBean AddCarBean) {
                    dismissDialog();
                    mView.AddCart(AddCarBean);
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
     * Same flow as deleteShopCart, ending in mView.AddCart.
     */
    public void addReduceShopCart(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.addReduceShopCart(map, new RxObserver<AddCarBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(AddCarBean AddCarBean) {
                    dismissDialog();
                    mView.AddCart(AddCarBean);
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
     * Returns a BuyGoodsBean list to mView.buyItem; saveInvoice and deleteAddress end at the same
     * callback.
     */
    public void buyItems(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.buyItems(map, new RxListObserver<List<ShopDetailsBeanNew.BuyGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {
                    dismissDialog();
                    mView.buyItem(bean);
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
     * Shares its name with the view's settlement callback but delivers to AddCart; selectCount is
     * the request that feeds mView.settlement.
     */
    public void settlement(Map map) {
        if (isVMNotNull()) {
            showDialog();

            mModel.settlement(map, new RxObserver<AddCarBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(AddCarBean AddCarBean) {
                    dismissDialog();
                    mView.AddCart(AddCarBean);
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
     * A DeliveryBean result is forwarded to mView.delivery.
     */
    public void distribution(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.distribution(map, new RxObserver<DeliveryBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(DeliveryBean bean) {
                    dismissDialog();
                    mView.delivery(bean);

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
     * Its result is a BuyGoodsBean list given to buyItem, so after saving the view receives data
     * in the same form as buyItems.
     */
    public void saveInvoice(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.saveInvoice(map, new RxListObserver<List<ShopDetailsBeanNew.BuyGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {
                    dismissDialog();
                    mView.buyItem(bean);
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
     * Lists of SelectReceiviongAddressBean go to selectReceiviongAddress; favorite() uses the same
     * callback and element type.
     */
    public void address(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.address(map, new RxListObserver<List<SelectReceiviongAddressBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<SelectReceiviongAddressBean> bean) {
                    dismissDialog();
                    mView.selectReceiviongAddress(bean);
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
     * addressId is sent beside the map, and the result comes back as a BuyGoodsBean list through
     * buyItem rather than the address callback.
     */
    public void deleteAddress(Map map, String addressId) {
        if (isVMNotNull()) {
            showDialog();
            mModel.deleteAddress(map,addressId, new RxListObserver<List<ShopDetailsBeanNew.BuyGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {
                    dismissDialog();
                    mView.buyItem(bean);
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
     * Reports a StartPayBean to mView.startPay and leaves the next step to the view.
     */
    public void submitOrder(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.submitOrder(map, new RxObserver<StartPayBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(StartPayBean bean) {
                    dismissDialog();
                    mView.startPay(bean);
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
     * Parsed as a SelectReceiviongAddressBean list and delivered to selectReceiviongAddress, the
     * same route address() takes.
     */
    public void favorite(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.favorite(map, new RxListObserver<List<SelectReceiviongAddressBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<SelectReceiviongAddressBean> bean) {
                    dismissDialog();
                    mView.selectReceiviongAddress(bean);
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
     * Expects a single StoreCollectionBean through RxObserver and delivers it to storeCollection.
     */
    public void favoriteList(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.favoriteList(map, new RxObserver<StoreCollectionBean>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(StoreCollectionBean StoreCollectionBean) {
                    dismissDialog();
                    mView.storeCollection(StoreCollectionBean);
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
     * Unlike favoriteList, parses a list of StoreCollectionBean and reports it through
     * CanclestoreCollection.
     */
    public void collectionDel(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.collectionDel(map, new RxListObserver<List<StoreCollectionBean>>() {
                @Override
                protected void _onSubscribe(Disposable disposable) {
                    addRxManager(disposable);
                }

                @Override
                protected void _onNext(List<StoreCollectionBean> storeCollectionBean) {
                    dismissDialog();
                    mView.CanclestoreCollection(storeCollectionBean);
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
