/*
 * Submits a new goods item as one multipart form. The text fields are packed into a requestData
 * part and each picture follows as its own part. The call then goes through the Api service's
 * addGoods and RxResult.handleResult to the observer.
 */
package com.torvelio.btw.ui.merchant.mvp;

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

public class GoodsModel extends BaseModel {

    public void addGoods(String shop_id, String title, String cate_id, String brand_id, String costPrice, String sku, List<File> files, RxObserver<CommonBean> observer) {
        // All six fields are put even when null, since HashMap allows null values.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("title", title);
        map.put("cate_id", cate_id);
        map.put("brand_id", brand_id);
        map.put("cost_price", costPrice);
        map.put("sku", sku);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //添加其他参数
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("20005", map));
        if (StringUtil.isListNotEmpty(files)) {
            // Parts are named pics0, pics1 and so on by list position. When isListNotEmpty is
            // false, no picture part is added and the form holds requestData alone.
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                builder.addFormDataPart("pics" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }
        Api.getInstance().mApiService.addGoods(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
