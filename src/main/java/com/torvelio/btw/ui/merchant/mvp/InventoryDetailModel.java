/*
 * Builds packed requests for an inventory detail list and for a single detail record. Each request
 * passes through RxResult.handleResult to the caller's observer.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.merchant.bean.DetailInfoBean;
import com.torvelio.btw.ui.merchant.bean.InventoryDetailListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class InventoryDetailModel extends BaseModel {

    /**
     * Sends the shop, time range, type and paging values as strings. Every key is put even when
     * its value is null.
     */
    public void inventoryDetailList(String shop_id,String time_start,String time_end,String type,String page,String pagesize,RxObserver<InventoryDetailListBean> observer){
        Map<String, String> map = new HashMap<>(4);
        map.put("shop_id", shop_id);
        map.put("time_start", time_start);
        map.put("time_end", time_end);
        map.put("type", type);
        map.put("page", page);
        map.put("pagesize", pagesize);
        Api.getInstance().mApiService.inventoryDetailList(PacketUtil.getRequestData("20011", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Looks up one record by id only, and its observer takes DetailInfoBean rather than the list
     * bean.
     */
    public void detailInfo(String id,RxObserver<DetailInfoBean> observer){
        Map<String, String> map = new HashMap<>(1);
        map.put("id", id);
        Api.getInstance().mApiService.detailInfo(PacketUtil.getRequestData("20012", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);

    }
}
