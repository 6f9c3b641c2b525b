/*
 * Builds the requests for the user's purchase demands: a paged list, one demand's details, marking
 * a demand as done and deleting one. Each method fills a map, packs it with
 * PacketUtil.getRequestData under a fixed request code, unwraps the reply with
 * RxResult.handleResult and subscribes the caller's observer. The list and detail requests share
 * one rule: shop_id is sent only for type 2.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.mine.bean.MinePurchaseDetailBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class PurchaseOrderModel extends BaseModel {
    public void DemandList(String page, String pagesize, String type, String shop_id, RxObserver<DemandListBean> observer) {
        Map<String, String> requestData = new HashMap<>();
        requestData.put("page", page);
        requestData.put("pagesize", pagesize);
        requestData.put("type", type);
        // The literal comes first, so a null type is simply false. For type 2 with shop 7 the map
        // holds page, pagesize, type and shop_id; for type 1 shop_id is left out, whatever value
        // was passed.
        if ("2".equals(type)){
            requestData.put("shop_id", shop_id);
        }
        Api.getInstance()
            .mApiService
            .DemandList(PacketUtil.getRequestData("11013", requestData))
            .compose(RxResult.<DemandListBean>handleResult())
            .subscribe(observer);
    }


    /**
     * Follows the same type 2 rule for shop_id as DemandList.
     */
    public void DemandListDetails(String demand_id, String type, String shop_id, RxObserver<MinePurchaseDetailBean> observer) {
       Map<String, String> requestData = new HashMap<>();
        requestData.put("demand_id", demand_id);
        requestData.put("type", type);
        if ("2".equals(type)){
            requestData.put("shop_id", shop_id);
        }
        Api.getInstance()
            .mApiService
            .MinePurchaseDetail(PacketUtil.getRequestData("11014", requestData))
            .compose(RxResult.<MinePurchaseDetailBean>handleResult())
            .subscribe(observer);
    }

    /**
     * The argument spelled deman_id is sent under the key demand_id.
     */
    public void DemandSuccess(String deman_id, RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>();
        requestData.put("demand_id", deman_id);
        Api.getInstance()
            .mApiService
            .DemandSuccess(PacketUtil.getRequestData("11017", requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    public void DemandDelete(String deman_id, RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>();
        // Deletion sends the same kind of id under the key id, not demand_id.
        requestData.put("id", deman_id);
        Api.getInstance()
            .mApiService
            .DemandDelete(PacketUtil.getRequestData("11046", requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }
}
