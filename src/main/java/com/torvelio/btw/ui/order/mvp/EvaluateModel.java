/*
 * Submits a goods review as a multipart form. The order, item and sold-SKU IDs and the text are
 * packed by PacketUtil.getRequestData under request code 20045 into the requestData part, and each
 * image file becomes its own part.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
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

/**
 * 功能描述：商品评价Model
 */
public class EvaluateModel extends BaseModel {


    /**
     * 商品评价
     *
     * @param orderId  订单id
     * @param item_id  订单商品id
     * @param order_sku_id 订单售卖商品id
     * @param content  内容
     * @param files    评价图片文件列表
     */
    public void goodsEvaluate(String orderId, String item_id, String order_sku_id, String content, List<File> files, RxObserver<CommonBean> observer) {
        Map<String, String> barMap = new HashMap<>(4);
        barMap.put("order_id", orderId);
        barMap.put("item_id", item_id);
        barMap.put("order_sku_id", order_sku_id);
        barMap.put("content", content);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("20045", barMap));
        // Images are added only when the list is non-empty, named by index: three files become
        // pics0, pics1 and pics2.
        if (StringUtil.isListNotEmpty(files)) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                builder.addFormDataPart("pics" + i, file.getName(),
                        RequestBody.create(MultipartBody.FORM, file));
            }
        }
        // The built form goes to goodsEvaluate, and the result reaches the observer through
        // RxResult.handleResult.
        Api.getInstance().mApiService.goodsEvaluate(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
