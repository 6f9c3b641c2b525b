/*
 * Sends the classification list request. It writes type into the caller's map, packs the map under
 * request code 11012 with PacketUtil, and subscribes the given observer to the handled result.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.Map;

public class ClassifyModel extends BaseModel {
    public void classifyList(String type, Map<String, String> map, RxObserver<ClassifyListBean> observer) {
        // This changes the caller's map: any existing type key is overwritten, and the map must be
        // non-null and writable.
        map.put("type", type);
        Api.getInstance().mApiService.classifyList(PacketUtil.getRequestData("11012", map))
                .compose(RxResult.<ClassifyListBean>handleResult()).subscribe(observer);
    }
}
