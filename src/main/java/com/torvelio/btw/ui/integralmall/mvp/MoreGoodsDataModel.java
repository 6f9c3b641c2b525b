/*
 * Builds and sends the points-mall requests through InteGralApi's mApiService and subscribes the
 * caller's observer to the result. Each method wraps the caller's data into a packet with
 * PacketUtil and sends it in one of three forms: the JsonObject itself, a Map converted by Gson,
 * or the result of getrequestDataData. Each call composes RxResult.handleListResult for list
 * answers or handleResultCode for single objects. The model keeps no state; dialogs and delivery
 * to the view are left to the presenter's observer.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.EarnPointsBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class MoreGoodsDataModel extends BaseModel {
    /**
     * 获取积分
     *
     * @param map
     * @param observer
     */
    public void earnPoints(Map map, RxListObserver<List<EarnPointsBean>> observer) {
        // The packet is flattened into a Map with Gson because integral takes a map of fields;
        // with raw Map.class the conversion is unchecked, so values keep whatever Java types Gson
        // gives the JSON values.
        JsonObject newRequestData = PacketUtil.getNewRequestData(map);
        Map<String, String> integral = new Gson().fromJson(newRequestData, Map.class);
        InteGralApi.getInstance().mApiService.integral(integral)
                .compose(RxResult.handleListResult())
                .subscribe(observer);

    }

    public void goodsMore(Map map, RxObserver<MoreGoodsBean> observer) {
        JsonObject newRequestData = PacketUtil.getNewRequestData(map);
        Map<String, String> Gmap = new Gson().fromJson(newRequestData, Map.class);
        InteGralApi.getInstance().mApiService.goodsMore(Gmap)
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }


    public void getMenu(RxListObserver<List<IntrGralBannerBean>> intrGralBannerBeanRxListObserver) {
        // No caller data is added here: getNewRequestData receives null, and its JsonObject is
        // sent directly, with no Map conversion.
        InteGralApi.getInstance().mApiService.getindexMenu(PacketUtil.getNewRequestData(null))
                .compose(RxResult.handleListResult())
                .subscribe(intrGralBannerBeanRxListObserver);
    }

    public void getGoods(Map map, RxListObserver<List<IntrGralGoodListBean>> intrGralGoodListBeanRxListObserver) {
        InteGralApi.getInstance().mApiService.getindexGoods(PacketUtil.getNewRequestData(map))
                .compose(RxResult.handleListResult())
                .subscribe(intrGralGoodListBeanRxListObserver);
    }

    /**
     * 查看是否有消息提示
     * @param messageListBeanRxListObserver
     */

    public void getmessageIsRead(RxListObserver<List<MessageListBean>> messageListBeanRxListObserver) {
        JsonObject newRequestData = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(newRequestData, Map.class);
        InteGralApi.getInstance().mApiService.messageIsRead(map)
                .compose(RxResult.handleListResult())
                .subscribe(messageListBeanRxListObserver);
    }


    public void getmessage(Map<String, String> map, RxListObserver<List<MessageListBean>> listRxListObserver) {
        // The base packet is built from null, and the caller's entries are then copied on one by
        // one. addProperty replaces a field of the same name, so a map {"page":"2"} adds or
        // overwrites page with "2". An empty map sends only the base packet, and a null map fails
        // at keySet().
        JsonObject newRequestData = PacketUtil.getNewRequestData(null);
        for (String key : map.keySet()) {
            newRequestData.addProperty(key, map.get(key));
        }
        Map<String, String> map1 = new Gson().fromJson(newRequestData, Map.class);
        InteGralApi.getInstance().mApiService.getmessage(map1)
                .compose(RxResult.handleListResult())
                .subscribe(listRxListObserver);
    }

    /***
     * 领取
     */
    public void requestPost(Map<String, Object> params, String unread_id, RxListObserver<List<MessageListBean>> listRxListObserver) {
        // unread_id is merged with params by PacketUtil.getrequestDataData rather than by
        // getNewRequestData.
        InteGralApi.getInstance().mApiService.requestPost(PacketUtil.getrequestDataData(params, unread_id))
                .compose(RxResult.handleListResult())
                .subscribe(listRxListObserver);

    }
}
