/*
 * Builds parameter maps for quote order list, detail, price change and delete requests. Each map
 * is packed with PacketUtil.getRequestData under a fixed request code, passed through
 * RxResult.handleResult(), and subscribed to the caller's observer.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.merchant.bean.MineQuoteOrderDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class MineQuoteOrderModel extends BaseModel {
    /**
     * 我的报价单
     */

    public void MineQuoteOrder(String page,String pagesize,String type,String shop_id, RxObserver<DemandListBean> rxObserver) {
        // The list is fetched through the DemandList service call, and results arrive as a
        // DemandListBean.
        Map<String, String> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("pagesize", pagesize);
        maps.put("type", type);
        // shop_id is sent only when type is exactly the string "2"; any other value omits it, and
        // a null type also omits it, since "2".equals(null) is false rather than throwing.
        if ("2".equals(type)){
            maps.put("shop_id", shop_id);
        }
        Api.getInstance().mApiService.DemandList(PacketUtil.getRequestData("11013", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    public void MineQuoteOrderListDetails(String demand_id,String type,String shop_id, RxObserver<MineQuoteOrderDetailsBean> rxObserver) {
        Map<String, String> maps = new HashMap<>();
        maps.put("demand_id", demand_id);
        maps.put("type", type);
        // This uses the same rule as the list: shop_id is added only for type "2".
        if ("2".equals(type)){
            maps.put("shop_id",shop_id);
        }
        Api.getInstance().mApiService.MineQuoteOrderDetails(PacketUtil.getRequestData("11014", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }

    // 我的卖家详情---修改报价

    public void ModifyQuotation(String supplier_id,String price, RxObserver<CommonBean> rxObserver) {
        // price is sent as the caller's string, with no format check.
        Map<String, String> maps = new HashMap<>();
        maps.put("supplier_id", supplier_id);
        maps.put("price", price);
        Api.getInstance().mApiService.ModifyQuotation(PacketUtil.getRequestData("11018", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    // 拉手报价单删除
    public void DemandDelete( String demand_id,String shop_id, RxObserver<CommonBean> rxObserver) {
        // There is no type parameter here, so shop_id is always put, even when null.
        Map<String, String> maps = new HashMap<>();
        maps.put("demand_id", demand_id);
        maps.put("shop_id", shop_id);

        Api.getInstance().mApiService.DemandDelete(PacketUtil.getRequestData("20062", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
}
