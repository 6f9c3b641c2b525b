/*
 * Sends the three statistics requests. Each method puts its arguments into a string map, wraps the
 * map with PacketUtil.getRequestData under its own code string, and calls the matching method on
 * the shared Api service. It then passes the stream through RxResult.handleResult and subscribes
 * the caller's observer. None of the methods return anything; results and failures reach the
 * caller only through that observer.
 */
package com.torvelio.btw.ui.stat.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.stat.bean.StatBean;
import com.torvelio.btw.ui.stat.bean.StatDetailsBean;
import com.torvelio.btw.ui.stat.bean.StatListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class StatModel extends BaseModel {

    /**
     * 首页 各个统计排名
     *
     * @param start_time 开始时间
     * @param end_time   结束时间
     */
    public void statHomePage(String start_time, String end_time, RxObserver<StatBean> observer) {
        // Both times go in as given; HashMap accepts a null start or end as a value.
        Map<String, String> map = new HashMap<>(2);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        // The code string differs per method and is handed to PacketUtil together with the map.
        Api.getInstance().mApiService.statHomePage(PacketUtil.getRequestData("20057", map))
                .compose(RxResult.<StatBean>handleResult())
                .subscribe(observer);
    }

    /**
     * 获取统计列表
     */
    public void statList(String type, String key, String level, RxObserver<StatListBean> observer) {

        // The list request carries the same three keys as statDetails; only the request code and
        // the response type differ.
        Map<String, String> map = new HashMap<>(3);
        map.put("type", type);
        map.put("key", key);
        map.put("level", level);

        Api.getInstance().mApiService.statList(PacketUtil.getRequestData("20058", map))
                .compose(RxResult.<StatListBean>handleResult())
                .subscribe(observer);
    }


    /**
     * 统计详情
     */
    public void statDetails(String type, String key, String level, RxObserver<StatDetailsBean> observer) {

        // Same map as statList; the request code and StatDetailsBean response type are what set
        // this call apart.
        Map<String, String> map = new HashMap<>(3);
        map.put("type", type);
        map.put("key", key);
        map.put("level", level);

        Api.getInstance().mApiService.statDetails(PacketUtil.getRequestData("20059", map))
                .compose(RxResult.<StatDetailsBean>handleResult())
                .subscribe(observer);
    }

}
