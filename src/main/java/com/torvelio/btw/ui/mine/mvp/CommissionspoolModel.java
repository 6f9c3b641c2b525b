/*
 * Fetches the commission-pool home data from InteGralApi for the presenter.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.CommissionPoolBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.Map;

public class CommissionspoolModel extends BaseModel{

    public void commissionHome(Map map, RxObserver<CommissionPoolBean> observer) {
        // PacketUtil packs the caller's map, then Gson flattens that JSON object into the string
        // map the endpoint takes; handleResultCode yields one CommissionPoolBean.
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Map<String, String> mapPart = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.commissionHome(mapPart).compose(RxResult.<CommissionPoolBean>handleResultCode()).subscribe(observer);
    }


}
