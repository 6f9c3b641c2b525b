/*
 * Builds the requests for the merchant order screens and sends them through InteGralApi's service.
 * Each method packs its inputs with PacketUtil and sends them to one API endpoint. It then applies
 * an RxResult transformer and subscribes the caller's observer, which receives the outcome. The
 * order list and "guess you like" calls convert the packed JSON back into a Map first. The
 * logistics and reminder calls pass PacketUtil's packet for the map and id directly.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class MerchantOrderModel extends BaseModel {
    /**
     * 全部订单列表
     * @param map
     * @param observer
     */
    public void orderIndex(Map map, RxObserver<MerchantOrdersListBean> observer) {
        // PacketUtil wraps the caller's map into a JsonObject, the same packing likeGoods uses.
        JsonObject jo = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        // Gson turns that JsonObject back into a flat key/value Map, because this endpoint takes a
        // Map instead of a JSON body.
        Map<String,String> stringStringMap = gson.fromJson(jo, Map.class);
        // Uses handleResultCode, unlike the list calls below, and feeds the single
        // MerchantOrdersListBean to the observer.
        InteGralApi.getInstance().mApiService.orderIndex(stringStringMap)
                .compose(RxResult.<MerchantOrdersListBean>handleResultCode())
                .subscribe(observer);
    }


    /**
     * 猜你喜欢
     * @param map
     * @param observer
     */
    public void likeGoods(Map map,RxListObserver<List<LikeGoodsListBean>> observer){
        JsonObject jo = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map<String,String> stringStringMap = gson.fromJson(jo, Map.class);
        // handleListResult delivers the reply as a List of LikeGoodsListBean to the
        // RxListObserver.
        InteGralApi.getInstance().mApiService.likeGoods(stringStringMap)
                .compose(RxResult.<LikeGoodsListBean>handleListResult())
                .subscribe(observer);
    }


    /**
     * 物流信息列表
     * @param map
     * @param id
     * @param observer
     */
    public void logistics(Map<String, Object> map, String id, RxListObserver<List<LogisticsListBean>> observer) {
        // The map and id are combined by getrequestDataData, with no Gson step in between.
        InteGralApi.getInstance().mApiService.logistics(PacketUtil.getrequestDataData(map, id))
                .compose(RxResult.<LogisticsListBean>handleListResult())
                .subscribe(observer);
    }

    /**
     * 消息提醒
     * @param map
     * @param id
     * @param observer
     */
    public void messagereminder(Map<String, Object> map, String id, RxListObserver<List<LogisticsListBean>> observer) {
        // Same packing and list handling as logistics, and the reply is also read as
        // LogisticsListBean items.
        InteGralApi.getInstance().mApiService.messagereminder(PacketUtil.getrequestDataData(map, id))
                .compose(RxResult.<LogisticsListBean>handleListResult())
                .subscribe(observer);
    }
}
