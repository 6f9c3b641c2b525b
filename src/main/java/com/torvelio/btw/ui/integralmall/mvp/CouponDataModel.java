/*
 * Builds request parameters for the coupon, seller, brand and merchant endpoints and subscribes a
 * caller-supplied observer to each call. Every method packs its input through PacketUtil, sends it
 * through the shared InteGralApi service, and composes RxResult.handleListResult() so the observer
 * receives a list. Nothing is kept between calls.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.activity.bean.SaleListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.service.bean.BrandBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class CouponDataModel extends BaseModel {


    /**
     * banner图
     * @param observer
     */
    public void getBanner(Map params,RxListObserver<List<IntrGralBannerBean>> observer) {
        // The double cast through raw Map is unchecked. It compiles, but nothing at runtime checks
        // that the packed values are Strings.
        Map<String, String> map = (Map<String, String>) (Map) PacketUtil.getrequestDataData(params, "");
        // Subscribing starts the call. handleListResult shapes the response stream into a List
        // before it reaches the observer.
        InteGralApi.getInstance().mApiService.slider(map).compose(RxResult.handleListResult()).subscribe(observer);
    }

    public void coupons(Map map,RxListObserver<List<CouponeListBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        // Gson converts the JsonObject into a plain Map. By Gson's default handling any number in
        // it comes back as a Double, so a value 1 becomes 1.0 in map2.
        Map map2 = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.coupons(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }

    public void seller(Map map,RxListObserver<List<SaleListBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map map2 = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.seller(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }

    public void Mycoupons(Map map,RxListObserver<List<CouponeListBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map map2 = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.myCoupons(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * 领取优惠券
     * @param ccoupons_user_id
     * @param observer
     */
    public void coupon(Map<String, Object> mapvaule, String ccoupons_user_id, RxListObserver<List<IntrGralGoodListBean>> observer) {
        // Here the second argument goes to PacketUtil.getrequestDataData together with the map,
        // where the other methods pass an empty string. The packed result is handed to the service
        // without a cast.
        InteGralApi.getInstance().mApiService.coupon(PacketUtil.getrequestDataData(mapvaule, ccoupons_user_id)).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * 热门品牌
     * @param observer
     */
    public void brand(Map  map,RxListObserver<List<BrandBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map map2 = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.brand(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }

    public void merchant(Map map,RxListObserver<List<BrandBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map map2 = gson.fromJson(jsonObject, Map.class);
        Map mapparmame = PacketUtil.getrequestDataData(map, "");
        // The request body comes from getrequestDataData with an empty second argument, the same
        // packing getBanner uses.
        InteGralApi.getInstance().mApiService.merchant(mapparmame).compose(RxResult.handleListResult()).subscribe(observer);
    }
}
