/*
 * Sends the shop detail requests: loading a shop, adding and cancelling a collection, and listing
 * its goods a page at a time. Each method fills a map, packs it with PacketUtil.getRequestData
 * under its own request code, and subscribes the caller's observer to the handled result. No state
 * is kept between calls.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.location.LocationUtil;
import com.torvelio.btw.ui.supply.bean.ShopDetailsBean;
import com.torvelio.btw.ui.supply.bean.StoreGoodBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailsModel extends BaseModel {

    public void ShopDetails(String id, RxObserver<ShopDetailsBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The province is read from LocationUtil at call time, so it is whatever location is known
        // when the request is made.
        map.put("province", LocationUtil.getProvince());
        Api.getInstance().mApiService.ShopDetails(PacketUtil.getRequestData("20026", map))
                .compose(RxResult.<ShopDetailsBean>handleResult()).subscribe(observer);
    }

    public void addCollect(String id, String type, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        // The id parameter is sent under the key all_id, as in CancelCollect, so both calls name
        // the item the same way.
        map.put("all_id", id);
        map.put("type", type);
        Api.getInstance().mApiService.addCollect(
                PacketUtil.getRequestData("11009", map))
                .compose(RxResult.<CommonBean>handleResult()).subscribe(observer);
    }

    public void CancelCollect(String all_id, String type, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("all_id", all_id);
        map.put("type", type);
        Api.getInstance().mApiService.cancelCollect(
                PacketUtil.getRequestData("11047", map))
                .compose(RxResult.<CommonBean>handleResult()).subscribe(observer);
    }

    /**
     * Paging values arrive as strings and are sent unchanged, together with the shop id, cate_id
     * and type, under code 20091.
     */
    public void StoreGood(String id, String cate_id, String type, String page, String pagesize, RxObserver<StoreGoodBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("cate_id", cate_id);
        map.put("type", type);
        map.put("page", page);
        map.put("pagesize", pagesize);
        Api.getInstance().mApiService.StoreGood(PacketUtil.getRequestData("20091", map))
                .compose(RxResult.<StoreGoodBean>handleResult()).subscribe(observer);
    }
}
