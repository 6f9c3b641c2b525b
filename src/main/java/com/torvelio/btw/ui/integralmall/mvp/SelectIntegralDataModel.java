/*
 * Fetches points-centre data. center copies the caller's string entries onto a fresh PacketUtil
 * packet, converts it to a Map with Gson, and sends it to mApiService.center. The single result
 * passes through RxResult.handleResultCode to the observer.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.SelectIntegralBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.Map;

public class SelectIntegralDataModel extends BaseModel {
    public void center(Map<String, String> stringStringMap, RxObserver<SelectIntegralBean> observer) {
        JsonObject newRequestData = PacketUtil.getNewRequestData(null);
        // Same-named keys overwrite packet fields, and a null map throws here.
        for (String key : stringStringMap.keySet()) {
            newRequestData.addProperty(key, stringStringMap.get(key));
        }
        Map<String, String> map = new Gson().fromJson(newRequestData, Map.class);
        InteGralApi.getInstance().mApiService.center(map)
                .compose(RxResult.handleResultCode())
                .subscribe(observer);
    }
}
