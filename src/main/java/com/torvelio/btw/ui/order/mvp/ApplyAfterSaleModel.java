/*
 * Sends the after-sale requests for an order: goods info, refund amount, the application itself,
 * the order's after-sale info and the list of reasons. Each method puts its parameters into a map,
 * wraps it with PacketUtil.getRequestData under a fixed request code, and calls the matching Api
 * service method. It then passes the stream through RxResult.handleResult and subscribes the
 * caller's observer. Only applyAfterSale sends a multipart form, so it can carry image files next
 * to the packed data.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.order.bean.AfterSaleBean;
import com.torvelio.btw.ui.order.bean.AfterSaleReasonBean;
import com.torvelio.btw.ui.order.bean.RefundMoneyBean;
import com.torvelio.btw.ui.order.bean.getAfterSaleInfoBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;
import com.yang.base.utils.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * 功能描述：申请售后Model
 */
public class ApplyAfterSaleModel extends BaseModel {

    /**
     * 获取售后商品信息
     *
     * @param order_id 订单ID
     * @param type     售后类型
     */
    public void getAfterSaleGoodsInfo(String order_id, String type, RxObserver<AfterSaleBean> observer) {
        Map<String, String> barMap = new HashMap<>(1);
        barMap.put("order_id", order_id);
        barMap.put("type", type);
        Api.getInstance().mApiService.getAfterSaleGoodsInfo(PacketUtil.getRequestData("20081", barMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


    /**
     * 退款金额计算
     *
     * @param order_id 订单ID
     * @param order_sku_id 订单售卖商品ID
     */
    public void getRefundMoney(String order_id, String order_sku_id, RxObserver<RefundMoneyBean> observer) {
        Map<String, String> barMap = new HashMap<>(2);
        // The order ID goes under the key "id" here, not "order_id" as in the other requests of
        // this class.
        barMap.put("id", order_id);
        barMap.put("order_sku_id", order_sku_id);
        Api.getInstance().mApiService.getRefundMoney(PacketUtil.getRequestData("20070", barMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 申请售后
     *
     * @param order_id       订单ID
     * @param aftersale_type 售后类型
     * @param goods_status   售后商品状态
     * @param item           售后商品Json数组
     * @param money          退款金额
     * @param aservice_reason  退款原因
     * @param memos          图文说明
     * @param imgs           图片
     */
    public void applyAfterSale(String aftersale_type, String order_id, String goods_status, JSONArray item, String money, String aservice_reason, String memos,
                               List<File> imgs, RxObserver<CommonBean> observer) {
        // Values are typed Object because item is a JSONArray; how it is serialised is left to
        // PacketUtil.getRequestData.
        Map<String, Object> barMap = new HashMap<>(4);
        barMap.put("order_id", order_id);
        barMap.put("aftersale_type", aftersale_type);
        barMap.put("goods_status", goods_status);
        barMap.put("aservice_reason", aservice_reason);
        barMap.put("item", item);
        barMap.put("money", money);
        barMap.put("memos", memos);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // All text fields travel together in the single requestData part; each file gets a
        // separate part.
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("20083", barMap));
        // Files are attached only when the list is non-empty, each under an indexed name: two
        // images become parts pics0 and pics1, each with its own file name.
        if (StringUtil.isListNotEmpty(imgs)) {
            for (int i = 0; i < imgs.size(); i++) {
                File file = imgs.get(i);
                builder.addFormDataPart("pics" + i, file.getName(),
                        RequestBody.create(MultipartBody.FORM, file));
            }
        }
        // The request starts when subscribe is called, and the observer receives what
        // RxResult.handleResult passes on.
        Api.getInstance().mApiService.applyAfterSale(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


    /**
     * 获取订单售后信息
     *
     * @param order_id 订单ID
     */
    public void getAfterSaleInfo(String order_id, RxObserver<getAfterSaleInfoBean> observer) {
        Map<String, String> barMap = new HashMap<>(1);
        barMap.put("order_id", order_id);
        Api.getInstance().mApiService.getAfterSaleInfo(PacketUtil.getRequestData("20080", barMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }


    /**
     * 获取售后原因
     *
     * @param type 售后类型
     */
    public void getAfterSaleReason(String type, RxObserver<AfterSaleReasonBean> observer) {
        Map<String, String> barMap = new HashMap<>(1);
        barMap.put("type", type);
        Api.getInstance().mApiService.getAfterSaleReason(PacketUtil.getRequestData("20082", barMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
