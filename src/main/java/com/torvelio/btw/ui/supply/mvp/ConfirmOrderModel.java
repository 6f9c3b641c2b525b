/*
 * Builds and sends four order requests: loading the confirm page and submitting the order, each in
 * a supplier and a demand variant. Each method puts its arguments in a map, packs it with
 * PacketUtil.getRequestData under its own request code, and subscribes the caller's observer to
 * the handled result. All four send the goods list as a JSONArray under the key digital, which is
 * why the maps hold Object values.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.supply.bean.ConfirmOrderBean;
import com.torvelio.btw.ui.supply.bean.SubmitOrderBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

//确认订单
public class ConfirmOrderModel extends BaseModel {
    //供应商确认订单页数据
    public void getConfirmOrderInfo(JSONArray digital, RxObserver<ConfirmOrderBean> observer) {
        // Capacity sized to the single entry.
        Map<String, Object> map = new HashMap<>(1);
        map.put("digital", digital);
        Api.getInstance().mApiService.getConfirmOrderInfo(PacketUtil.getRequestData("20033", map))
                .compose(RxResult.<ConfirmOrderBean>handleResult()).subscribe(observer);
    }

    //供应商订单提交
    public void supplySubmitOrder(JSONArray digital, String cid, RxObserver<SubmitOrderBean> observer) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("digital", digital);
        // Submission adds cid to the same digital payload that the confirm page sends.
        map.put("cid", cid);
        Api.getInstance().mApiService.supplySubmitOrder(PacketUtil.getRequestData("20034", map))
                .compose(RxResult.<SubmitOrderBean>handleResult()).subscribe(observer);
    }

    //需求确认订单
    public void getDemandConfirmOrderInfo(JSONArray digital, RxObserver<ConfirmOrderBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("digital", digital);
        Api.getInstance().mApiService.getDemandConfirmOrderInfo(PacketUtil.getRequestData("20037", map))
                .compose(RxResult.<ConfirmOrderBean>handleResult()).subscribe(observer);
    }


    //需求确认订单
    public void demandConfirmOrder(JSONArray digital, String cid, String demand_id, RxObserver<SubmitOrderBean> observer) {
        // Demand submission sends digital, cid and demand_id under code 20038; it is the only
        // request here that carries a demand_id.
        Map<String, Object> map = new HashMap<>(3);
        map.put("digital", digital);
        map.put("cid", cid);
        map.put("demand_id", demand_id);
        Api.getInstance().mApiService.demandConfirmOrder(PacketUtil.getRequestData("20038", map))
                .compose(RxResult.<SubmitOrderBean>handleResult()).subscribe(observer);
    }

}
