/*
 * Serves the points mall index with six requests: banner, menu, goods, the unread-message check,
 * the message list and mark-all-read. Each goes through the shared InteGralApi service, is
 * composed with RxResult.handleListResult() and is subscribed to the caller's observer. Calls
 * without parameters build their body from PacketUtil.getNewRequestData(null), and the others pack
 * the caller's map first.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class IntegralMaIndexDataModel extends BaseModel {

    /**
     * banner图
     * @param observer
     */
    public void getBanner(RxListObserver<List<IntrGralBannerBean>> observer) {
        JsonObject map =  PacketUtil.getNewRequestData(null);
        // The JsonObject itself is the request argument here, with no Gson conversion to Map.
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
        JsonObject map1 =  PacketUtil.getNewRequestData(map);
        // The caller's map goes through getNewRequestData, and the resulting JsonObject is sent
        // unchanged.
        InteGralApi.getInstance().mApiService.getindexGoods(map1).compose(RxResult.handleListResult()).subscribe(observer);
    }

    /**
     * 是否存在未读消息
     * @param observer
     */
    public void getmessageIsRead(RxListObserver<List<MessageListBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Gson gson = new Gson();
        // Gson turns the JsonObject into a Map. By Gson's default handling numbers come back as
        // Double, so 1 becomes 1.0.
        Map map2 = gson.fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.messageIsRead(map2).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * //获取所有消息
     * @param observer
     */
    public void getmessage(Map  mapvalue,RxListObserver<List<MessageListBean>> observer) {
        // Packs through getrequestDataData with an empty second argument, then casts unchecked to
        // Map<String, String>, the type the Message endpoint is called with.
        Map<String, String> map = (Map<String, String>) (Map) PacketUtil.getrequestDataData(mapvalue, "");
        InteGralApi.getInstance().mApiService.Message(map).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * //全部改成已读
     * @param observer
     */
    public void requestPost(Map<String, Object> mapvaule,String ccoupons_user_id,RxListObserver<List<MessageListBean>> observer) {
        InteGralApi.getInstance().mApiService.requestPost(PacketUtil.getrequestDataData(mapvaule, ccoupons_user_id)).compose(RxResult.handleListResult()).subscribe(observer);
    }
}
