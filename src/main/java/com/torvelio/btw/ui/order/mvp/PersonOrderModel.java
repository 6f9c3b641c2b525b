/*
 * Sends the order-list, order-cancel, receipt-confirmation and refund requests. Each method puts
 * its arguments into a string map under the keys the request expects, and
 * PacketUtil.getRequestData wraps that map with the method's own request-code string. The wrapped
 * request goes to the matching call on the shared Api service, and the reply passes through
 * RxResult.handleResult before the caller's observer is subscribed. No state is kept between
 * calls. Each request starts as soon as its method runs, and results come back only through the
 * observer.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.order.bean.OrderListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class PersonOrderModel extends BaseModel {
    /**
     * Map keys are the names sent over the wire. The page-size key is lowercase "pagesize", which
     * differs from the parameter name. All five values are sent as strings, exactly as the caller
     * passed them.
     */
    public void orderList(String type,String status,String keyword,String page,String pageSize, RxObserver<OrderListBean> observer) {
        Map<String, String> map = new HashMap<>(5);
        map.put("type",type);
        map.put("status",status);
        map.put("keyword",keyword);
        map.put("page",page);
        map.put("pagesize",pageSize);

        // compose runs before subscribe, so the observer gets replies after RxResult.handleResult
        // has processed them, not the raw service reply.
        Api.getInstance().mApiService.orderList(PacketUtil.getRequestData("20039", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void cancelOrder(String orderId, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>(1);
        map.put("id", orderId);
        Api.getInstance().mApiService.cancelOrder(PacketUtil.getRequestData("20042", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void confirmReceipt(String orderId, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>(1);
        map.put("id", orderId);
        Api.getInstance().mApiService.confirmReceipt(PacketUtil.getRequestData("20043", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * This overload and the five-argument overload below both call mApiService.refundAudit. This
     * one sends refund_id and reason under code 20086. The other sends refund_id, shop_address,
     * shop_person, shop_mobile and zfpassword under code 20087.
     */
    public void refundAudit(String refundId, String reason,RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>(2);
        map.put("refund_id",refundId);
        map.put("reason", reason);
        Api.getInstance().mApiService.refundAudit(PacketUtil.getRequestData("20086", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void refundAudit(String refundId, String shop_address,String shop_person,String shop_mobile,String zfpassword, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>(5);
        map.put("refund_id",refundId);
        map.put("shop_address",shop_address);
        map.put("shop_person",shop_person);
        map.put("shop_mobile",shop_mobile);
        map.put("zfpassword",zfpassword);
        Api.getInstance().mApiService.refundAudit(PacketUtil.getRequestData("20087", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void cancelRefundApply(String refundId, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>(1);
        map.put("refund_id",refundId);
        Api.getInstance().mApiService.cancelRefundApply(PacketUtil.getRequestData("20085", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Uses the same mApiService.confirmReceipt call as confirmReceipt above, but sends code 20089
     * with type, refund_id and zfpassword instead of a single id.
     */
    public void confirmOrderReceipt(String type,String refund_id,String zfpassword, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>(3);
        map.put("type",type);
        map.put("refund_id",refund_id);
        map.put("zfpassword",zfpassword);
        Api.getInstance().mApiService.confirmReceipt(PacketUtil.getRequestData("20089", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}
