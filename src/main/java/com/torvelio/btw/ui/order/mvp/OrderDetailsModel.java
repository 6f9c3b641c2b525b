/*
 * Sends the two order-detail requests. Each method fills a string map and wraps it with
 * PacketUtil.getRequestData under its own request string. It then composes RxResult.handleResult
 * and subscribes the caller's observer.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.order.bean.AfterDetailsBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;
import com.yang.base.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsModel extends BaseModel {
    /**
     * 订单详情
     * @param id    Y   订单id
     * @param type    Y   普通订单1    售后订单2
     * @param refund_id refund_id
     * @param mRxjavaObserver
     */
    public void orderDetails(String id, String type, String refund_id, RxObserver<OrderDetailsBean> mRxjavaObserver) {
        Map<String, String> map = new HashMap<>(3);
        map.put("id", id);
        map.put("type", type);
        // refund_id is added only when StringUtil.isNotEmpty accepts it, so orderDetails("12",
        // "1", "") sends just id=12 and type=1. id and type are put unconditionally.
        if (StringUtil.isNotEmpty(refund_id)){
            map.put("refund_id", refund_id);
        }
        Api.getInstance()
                .mApiService
                .orderDetails(PacketUtil.getRequestData("20044", map))
                .compose(RxResult.handleResult())
                .subscribe(mRxjavaObserver);
    }

    /**
     * 开始售后
     * @param refund_id  Y   订单id（订单详情的refund.id）
     * @param mRxjavaObserver
     */
    public void orderAfterDetails(String refund_id, RxObserver<AfterDetailsBean> mRxjavaObserver) {
        // Only refund_id is sent, although the map is sized for three entries.
        Map<String, String> map = new HashMap<>(3);
        map.put("refund_id", refund_id);
        Api.getInstance()
                .mApiService
                .orderAfterDetails(PacketUtil.getRequestData("20084", map))
                .compose(RxResult.handleResult())
                .subscribe(mRxjavaObserver);
    }
}
