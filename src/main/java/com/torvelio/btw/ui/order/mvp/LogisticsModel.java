/*
 * Sends the shipping requests: the logistics company list, shipping an order, and shipping goods
 * back in an after-sale case. Each method builds its packed request with
 * PacketUtil.getRequestData, calls the Api service, applies RxResult.handleResult and subscribes
 * the given observer.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.order.bean.WlCompanyListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：物流信息Model
 */
public class LogisticsModel extends BaseModel {


    /**
     * 物流公司列表
     */
    public void logisticsCompanyList(RxObserver<WlCompanyListBean> observer) {
        // The company list request takes no parameters, so a null map is passed.
        Api.getInstance().mApiService.logisticsCompanyList(PacketUtil.getRequestData("20046", null))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


    /**
     * 订单发货
     *
     * @param id        订单id
     * @param wlcompany 订单物流公司id
     * @param kdsn      订单物流公司快递单号
     */
    public void deliverGoods(String id, String wlcompany, String kdsn, RxObserver<CommonBean> observer) {
        Map<String, String> barMap = new HashMap<>(3);
        barMap.put("id", id);
        // The parameter wlcompany is sent under the key wlcompany_id.
        barMap.put("wlcompany_id", wlcompany);
        barMap.put("kdsn", kdsn);
        Api.getInstance().mApiService.deliverGoods(PacketUtil.getRequestData("20047", barMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 售后发货
     *
     * @param type        售后类型
     * @param refund_id   售后ID
     * @param wlcompany_id 物流公司id
     * @param kdsn        快递单号
     */
    public void deliverOrderGoods(String type, String refund_id, String wlcompany_id, String kdsn, RxObserver<CommonBean> observer) {
        Map<String, String> barMap = new HashMap<>(4);
        barMap.put("type", type);
        barMap.put("refund_id", refund_id);
        barMap.put("wlcompany_id", wlcompany_id);
        barMap.put("kdsn", kdsn);
        // Uses the same deliverGoods service method as order shipping; the request code 20088 and
        // the type and refund_id fields set it apart from the 20047 order request.
        Api.getInstance().mApiService.deliverGoods(PacketUtil.getRequestData("20088", barMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
