/*
 * Builds a one-entry map with the order id and wraps it with PacketUtil.getRequestData under the
 * string 20065. It then subscribes the caller's observer to the API call.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.order.bean.LookLogisticsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class LookLogisticsModel extends BaseModel {
    /**
     * //20065 查看物流
     *
     * @param id    Y   订单id
     * @param mRxjavaObserver
     */
    public void lookLogistics(String id, RxObserver<LookLogisticsBean> mRxjavaObserver) {
        Map<String, String> map = new HashMap<>(1);
        map.put("id", id);
        // RxResult.handleResult is composed before subscribe, so the observer receives the stream
        // it produces instead of the raw service response.
        Api.getInstance()
                .mApiService
                .lookLogistics(PacketUtil.getRequestData("20065", map))
                .compose(RxResult.handleResult())
                .subscribe(mRxjavaObserver);
    }
}
