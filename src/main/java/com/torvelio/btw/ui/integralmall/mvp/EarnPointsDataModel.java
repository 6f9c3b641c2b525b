/*
 * Issues points, banner, menu, goods and message requests through the shared InteGralApi service,
 * each composed with RxResult.handleListResult() and subscribed to the caller's observer.
 * Parameters reach the service in three shapes. They are sent as a JsonObject from
 * PacketUtil.getNewRequestData, as that JsonObject converted to a Map by Gson, or as the output of
 * PacketUtil.getrequestDataData.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.EarnPointsBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class EarnPointsDataModel extends BaseModel {

    /**
     * 赚取积分
     * @param observer
     */
    public void earnPoints(Map map,RxListObserver<List<EarnPointsBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map map2 = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.integral(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }

    /**
     * banner图
     * @param observer
     */
    public void getBanner(RxListObserver<List<IntrGralBannerBean>> observer) {
        // There are no caller parameters for the banner, so getNewRequestData gets null and the
        // JsonObject is sent as it is.
        JsonObject map =  PacketUtil.getNewRequestData(null);
        InteGralApi.getInstance().mApiService.getindexBanner(map).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * menu 菜单图片
     * @param observer
     */
    public void getMenu(RxListObserver<List<IntrGralBannerBean>> observer) {
        JsonObject map =  PacketUtil.getNewRequestData(null);
        InteGralApi.getInstance().mApiService.getindexMenu(map).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * 商品列表
     * @param observer
     */
    public void getGoods(Map map,RxListObserver<List<IntrGralGoodListBean>> observer) {
        // getGoods sends the JsonObject directly, while earnPoints converts it to a Map first.
        JsonObject map1 =  PacketUtil.getNewRequestData(map);
        InteGralApi.getInstance().mApiService.getindexGoods(map1).compose(RxResult.handleListResult()).subscribe(observer);
    }

    /**
     * 是否存在未读消息
     * @param observer
     */
    public void getmessageIsRead(RxListObserver<List<MessageListBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Gson gson = new Gson();
        Map map2 = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.messageIsRead(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * //获取所有消息
     * @param observer
     */
    public void getmessage(Map<String,String>  mapvalue,RxListObserver<List<MessageListBean>> observer) {
        // Starts from the base request with no caller map, then copies each entry in.
        JsonObject object = PacketUtil.getNewRequestData(null);

        // mapvalue must not be null, since keySet() is called on it. An entry whose key already
        // exists in the base object replaces that property, and a null value is stored as JSON
        // null. For example, {"page":"2"} adds page = "2".
        for (String key : mapvalue.keySet()) {
            object.addProperty(key,mapvalue.get(key));
        }

        Gson gson = new Gson();
        // Gson turns the merged object into a Map. The values copied from mapvalue were strings,
        // so they stay strings.
        Map map2 = gson.fromJson(object, Map.class);

        InteGralApi.getInstance().mApiService.getmessage(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * //全部改成已读
     * @param observer
     */
    public void requestPost(Map<String, Object> mapvaule,String ccoupons_user_id,RxListObserver<List<MessageListBean>> observer) {
        InteGralApi.getInstance().mApiService.requestPost(PacketUtil.getrequestDataData(mapvaule, ccoupons_user_id)).compose(RxResult.handleListResult()).subscribe(observer);
    }

}
