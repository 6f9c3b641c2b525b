/*
 * Sends the "my favourites" requests through Api's service. Each method puts its String fields
 * into a map and packs them with a service code using PacketUtil.getRequestData. It then applies
 * RxResult.handleResult and subscribes the caller's observer.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.CollectListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class MineCollectionModel extends BaseModel {

    /**
     * 我的收藏列表
     */
    public void collectList(String type,String page, String pagesize, RxObserver<CollectListBean> observer) {
        // Paging values stay strings; for example page "1" with pagesize "10" are sent as given,
        // alongside the type filter.
        Map<String, String> mHashMap = new HashMap<>(3);
        mHashMap.put("type", type);
        mHashMap.put("page", page);
        mHashMap.put("pagesize", pagesize);
        Api.getInstance().mApiService.collectList(PacketUtil.getRequestData("11032", mHashMap))
                .compose(RxResult.<CollectListBean>handleResult())
                .subscribe(observer);
    }

    /**
     * 取消收藏
     * @param collect_id          待取消的收藏id
     * @param observer
     */
    public void deleteCollect(String collect_id, RxObserver<CommonBean> observer) {

        Map<String, String> mHashMap = new HashMap<>(1);
        mHashMap.put("collect_id", collect_id);
        // A single collect_id is sent, so each call cancels one favourite.
        Api.getInstance().mApiService.deleteCollect(PacketUtil.getRequestData("11010", mHashMap))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

}
