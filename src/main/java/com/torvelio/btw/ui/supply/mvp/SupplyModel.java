/*
 * Sends the requests behind a supply goods detail screen. The goods detail, price by quantity, add
 * to cart, favourite add and cancel, and comment list calls go to the Api service with a request
 * code and a parameter map packed by PacketUtil.getRequestData. Their replies pass through
 * RxResult.handleResult. The two coupon calls instead go to the InteGralApi service, use
 * handleListResult and deliver lists through RxListObserver. The model holds no fields, so results
 * reach the caller only through the observer it passes in.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.location.LocationUtil;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyModel extends BaseModel {
    public void supplyGoodsDetails(String id, RxObserver<SupplyGoodsDataBean> observer) {
        Map<String, String> packetMap = new HashMap<>(4);
        packetMap.put("id", id);
        // The detail request also carries the province from LocationUtil, read at call time, so
        // the same id is sent with whatever province is current when the call is made.
        packetMap.put("province", LocationUtil.getProvince());
        Api.getInstance().mApiService
                .supplyGoodsDetails(PacketUtil.getRequestData("20027", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 根据数量获取价格
     */
    public void getPriceByNum(String id, String num, RxObserver<CommonBean> observer) {
        // Both values stay strings: the quantity is sent as given and not parsed, so any number
        // formatting is up to the caller.
        Map<String, String> packetMap = new HashMap<>(2);
        packetMap.put("id", id);
        packetMap.put("num", num);
        Api.getInstance().mApiService
                .getPriceByNum(PacketUtil.getRequestData("20031", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 加入购物车
     */
    public void addShoppingCart(String item_id, String shop_id, String sku_id, String num, RxObserver<CommonBean> observer) {
        Map<String, String> packetMap = new HashMap<>(4);
        packetMap.put("item_id", item_id);
        packetMap.put("shop_id", shop_id);
        packetMap.put("sku_id", sku_id);
        packetMap.put("num", num);
        Api.getInstance().mApiService
                .addShoppingCart(PacketUtil.getRequestData("20028", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * The parameter is named id here but is sent under the all_id key, the same key cancelCollect
     * uses.
     */
    public void addCollect(String id, String type, RxObserver<CommonBean> observer) {
        Map<String, Object> packetMap = new HashMap<>(2);
        packetMap.put("all_id", id);
        packetMap.put("type", type);
        Api.getInstance().mApiService
                .addCollect(PacketUtil.getRequestData("11009", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void cancelCollect(String all_id, String type, RxObserver<CommonBean> observer) {
        Map<String, Object> packetMap = new HashMap<>(2);
        packetMap.put("all_id", all_id);
        packetMap.put("type", type);
        Api.getInstance().mApiService
                .cancelCollect(PacketUtil.getRequestData("11047", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 评论列表
     *
     * @param id       商品id
     * @param page     页码
     * @param pagesize 分页长度
     */
    public void goodsCommentList(String id, String page, String pagesize, RxObserver<GoodsCommentListBean> observer) {
        Map<String, Object> packetMap = new HashMap<>(3);
        packetMap.put("id", id);
        packetMap.put("page", page);
        packetMap.put("pagesize", pagesize);
        Api.getInstance().mApiService
                .goodsCommentList(PacketUtil.getRequestData("20072", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void coupons(Map map, RxListObserver<List<CouponeListBean>> observer) {
        // Unlike the other calls, the caller's map is packed into a JsonObject by
        // PacketUtil.getNewRequestData and then turned back into a Map by Gson, the form the
        // coupons service method takes.
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        // Gson reads the JsonObject into a raw Map, so the declared String value type is not
        // checked at runtime; each value is whatever Gson produced for that field.
        Map<String, String> packetMap = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService
                .coupons(packetMap)
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

    public void coupon(Map<String, Object> packetMap, String unionId, RxListObserver<List<IntrGralGoodListBean>> observer) {
        // Packing here uses getrequestDataData with unionId as a separate argument, and the reply,
        // like the coupons reply, is a list.
        InteGralApi.getInstance().mApiService
                .coupon(PacketUtil.getrequestDataData(packetMap, unionId))
                .compose(RxResult.handleListResult())
                .subscribe(observer);
    }

}
