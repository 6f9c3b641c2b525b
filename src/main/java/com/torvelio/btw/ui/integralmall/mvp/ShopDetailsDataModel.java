/*
 * Network calls for the points-mall product detail, cart, settlement, order, address, message and
 * favorites screens. The class holds no fields. Each method builds a request payload with
 * PacketUtil and passes it to the service object of the InteGralApi singleton (or the Api
 * singleton for userData). It sends the resulting stream through an RxResult transformer and
 * subscribes the caller's observer, so results and errors arrive asynchronously through that
 * observer rather than as return values. Payloads come in three shapes: a JsonObject from
 * getNewRequestData (sent as is, or first turned into a Map by Gson), getrequestDataData with a
 * second id or method argument, and getRequesNoParamsData.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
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
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

/**
 * Stateless model, so calls do not depend on each other's order; any sequencing, such as selecting
 * a sku before adding to the cart, is left to the caller.
 */
public class ShopDetailsDataModel extends BaseModel {
    /**
     * Fetches one product's details; handleResultCode is the transformer used here and in the
     * other methods whose observer takes a single bean rather than a list.
     */
    public void shopDetails(Map params, RxObserver<ShopDetailsBeanNew> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(params);
        // Gson turns the JsonObject into a raw Map; Gson reads JSON numbers as Double and nested
        // objects as maps, so the Map<String, String> declaration is not checked against the
        // actual value types.
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.goodsItem(map)
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /**
     * Same payload as comment below (caller params plus id), but sent to the commend endpoint;
     * handleListResult unwraps a list for the RxListObserver.
     */
    public void commend(Map params,String id, RxListObserver<List<MoreGoodsBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(params,id);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.commend(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    /**
     * Passes null as params, so the payload holds only what getNewRequestData adds on its own.
     */
    public void PayList(RxListObserver<List<IntrGralGoodListBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.PayList(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    /**
     * Identical request building to commend; only the service method differs, so a change to one
     * payload shape usually belongs in both.
     */
    public void comment(Map params,String id, RxListObserver<List<MoreGoodsBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(params,id);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.comment(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    /**
     * The payload from getrequestDataData goes straight to the service without the Gson-to-Map
     * step used by the methods above.
     */
    public void dianzan(Map<String, Object> params, String id, RxListObserver<List<IntrGralGoodListBean>> observer) {
        InteGralApi.getInstance().mApiService.dianzan(
                PacketUtil.getrequestDataData(params, id))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    /**
     * Here the JsonObject itself is handed to the service, so getindexMenu and getindexGoods take
     * the JSON form, not a Map.
     */
    public void getMenu(RxListObserver<List<IntrGralBannerBean>> observer) {
        InteGralApi.getInstance().mApiService.getindexMenu(
                PacketUtil.getNewRequestData(null))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    public void getGoods(Map params, RxListObserver<List<IntrGralGoodListBean>> observer) {
        InteGralApi.getInstance().mApiService.getindexGoods(
                PacketUtil.getNewRequestData(params))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }


    //获取消息
    public void getmessageIsRead(RxListObserver<List<MessageListBean>> observer) {
        // Like PayList, carries no caller parameters.
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.messageIsRead(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    //获取消息
    public void getmessage(Map<String, String> params, RxListObserver<List<MessageListBean>> observer) {
        // Starts from the base payload and then copies each caller entry on top; addProperty
        // replaces an existing key, so a caller key matching a base key overrides it, e.g.
        // {"page":"2"} ends up as the string property page.
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        for (String key : params.keySet()) {
            jsonObject.addProperty(key, params.get(key));
        }
        // Conversion happens after the loop so the caller's entries are included in the map that
        // is sent.
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.getmessage(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    //消息读取的接口
    public void requestPost(Map<String, Object> params, String id, RxListObserver<List<MessageListBean>> observer) {
        // Reports a message as read; the id is passed through getrequestDataData alongside the
        // params.
        InteGralApi.getInstance().mApiService.requestPost(
                PacketUtil.getrequestDataData(params, id))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }


    /**
     * Goes through Api rather than InteGralApi, uses getRequestData with a fixed code literal and
     * no params, and applies handleResult instead of handleResultCode.
     */
    public void userData(RxObserver<UserDataBean> observer) {
        Api.getInstance().mApiService.userData(
                PacketUtil.getRequestData("11033", null))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


    //下单
    public void Placeorder(Map<String, Object> params, String id, RxObserver<PlaceOrderbean> observer) {
        // Order placement is keyed by the caller-supplied id, as in dianzan and requestPost.
        InteGralApi.getInstance().mApiService.Placeorder(
                PacketUtil.getrequestDataData(params, id))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }


    /**
     * Loads a product's evaluations, delivered as a list of the EvaluationDataBean nested type.
     */
    public void comments(Map params, RxListObserver<List<ShopDetailsBeanNew.EvaluationDataBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(params);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.comments(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    /*
   查看默认的数量
    */
    public void selectCount(Map<String, Object> params, RxObserver<SettlementBean> observer) {
        // Like the cart calls that follow, passes an empty second argument instead of a caller id.
        InteGralApi.getInstance().mApiService.settlementDefalut(
                PacketUtil.getrequestDataData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /*
    添加到购物车
     */
    public void addShopCar(Map<String, Object> params, RxObserver<AddCarBean> observer) {
        // Unlike its cart neighbours, builds the payload with getRequesNoParamsData, the same
        // builder used by submitOrder and the favorite calls.
        InteGralApi.getInstance().mApiService.AddShopCar(
                PacketUtil.getRequesNoParamsData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /*
    购物车的数据
     */
    public void shopCarList(Map<String, Object> params, RxObserver<AddCarBean> observer) {
        // The listing, deletion and quantity change calls below share one pattern:
        // getrequestDataData with an empty id, handleResultCode, and an AddCarBean result.
        InteGralApi.getInstance().mApiService.cartData(
                PacketUtil.getrequestDataData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /*
    删除购物车的数据
     */
    public void deleteShopCart(Map<String, Object> params, RxObserver<AddCarBean> observer) {
        InteGralApi.getInstance().mApiService.deleteShopCart(
                PacketUtil.getrequestDataData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /*
    增加减去购物车的数据
     */
    public void addReduceShopCart(Map<String, Object> params, RxObserver<AddCarBean> observer) {
        // One endpoint serves both increase and decrease; the direction is expected inside params.
        InteGralApi.getInstance().mApiService.addReduceShopCart(
                PacketUtil.getrequestDataData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }


    /**
     * Map-converted payload like shopDetails, but the result is a list of BuyGoodsBean entries.
     */
    public void buyItems(Map params, RxListObserver<List<ShopDetailsBeanNew.BuyGoodsBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(params);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.buyItems(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }


    /**
     * 请求结算接口
     *
     * @param params
     * @param observer
     */
    public void settlement(Map<String, Object> params, RxObserver<AddCarBean> observer) {
        // Result type is AddCarBean, the same bean as the cart calls, rather than the
        // SettlementBean that selectCount returns.
        InteGralApi.getInstance().mApiService.settlement(
                PacketUtil.getrequestDataData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /**
     * 规格选择接口
     */
    public void SelectSku(Map<String, Object> params, RxObserver<SelectSkuBean> observer) {
        // Returns one SelectSkuBean for the chosen specification values in params.
        InteGralApi.getInstance().mApiService.SelectSku(
                PacketUtil.getrequestDataData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }


    /**
     * Map-converted payload with a single DeliveryBean result, so handleResultCode is used rather
     * than the list transformer.
     */
    public void distribution(Map params, RxObserver<DeliveryBean> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(params);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.distribution(map)
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /**
     * Observer type is a BuyGoodsBean list, matching buyItems, even though the request saves
     * invoice data.
     */
    public void saveInvoice(Map<String, Object> params, RxListObserver<List<ShopDetailsBeanNew.BuyGoodsBean>> observer) {
        InteGralApi.getInstance().mApiService.saveInvoice(
                PacketUtil.getrequestDataData(params, ""))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    /**
     * Returns the receiving-address list; same request building as buyItems and distribution.
     */
    public void address(Map params, RxListObserver<List<SelectReceiviongAddressBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(params);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.address(map)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }


    /**
     * 地址列表的删除
     *
     * @param params
     * @param observer
     */
    public void deleteAddress(Map<String, Object> params, String methd, RxListObserver<List<ShopDetailsBeanNew.BuyGoodsBean>> observer) {
        // The caller's methd goes in as the second getrequestDataData argument, where most other
        // methods pass an empty string or an id.
        InteGralApi.getInstance().mApiService.deleteAddress(
                PacketUtil.getrequestDataData(params, methd))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }


    //提交订单
    public void submitOrder(Map<String, Object> params, RxObserver<StartPayBean> observer) {
        // Submitting an order calls the orderPay endpoint and yields a StartPayBean for starting
        // payment.
        InteGralApi.getInstance().mApiService.orderPay(
                PacketUtil.getRequesNoParamsData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /**
     * 收藏或者取消收藏
     */
    public void favorite(Map params, RxListObserver<List<SelectReceiviongAddressBean>> observer) {
        // One call both adds and removes a favorite; which one happens depends on params.
        InteGralApi.getInstance().mApiService.favorite(
                PacketUtil.getRequesNoParamsData(params, ""))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }


    public void favoriteList(Map params, RxObserver<StoreCollectionBean> observer){
        // Casting through raw Map lets the payload go where Map<String, String> is expected;
        // generics are erased, so entry types are not checked at runtime.
        InteGralApi.getInstance().mApiService.favoriteList(
                (Map<String, String>) (Map) PacketUtil.getRequesNoParamsData(params, ""))
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }

    /**
     * 删除收藏
     */
    public void collectionDel(Map params, RxListObserver<List<StoreCollectionBean>> observer){
        // Same cast and builder as favoriteList, but the result is unwrapped as a list by
        // handleListResult.
        InteGralApi.getInstance().mApiService.collectionDel(
                (Map<String, String>) (Map) PacketUtil.getRequesNoParamsData(params, ""))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }
}
