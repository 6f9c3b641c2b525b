/*
 * Sends the bank and withdrawal-record requests through InteGralApi and passes each processed
 * reply to the caller's observer. Requests are packed in two ways: bank and moneyRecord build a
 * JsonObject with getNewRequestData and convert it to a Map with Gson, while selectBank and
 * bandBank pass the caller's map to getrequestDataData.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.BankListBean;
import com.torvelio.btw.ui.mine.bean.DiscountRecordBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.SelectBankBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class CashwithdrawalModel extends BaseModel {
    public void bank(RxObserver<BankListBean> observer) {
        JsonObject object = PacketUtil.getNewRequestData(null);
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        InteGralApi.getInstance().mApiService.bank(mapTypes)
                .compose(RxResult.handleResultCode()).subscribe(observer);
    }
    public void selectBank(Map<String, Object> map, RxObserver<SelectBankBean> observer) {
        // Unlike bank, the map goes straight to getrequestDataData with an empty string as its
        // second argument, and the packed result is what the endpoint receives.
        InteGralApi.getInstance().mApiService.selectBank(PacketUtil.getrequestDataData(map, ""))
                .compose(RxResult.handleResultCode()).subscribe(observer);
    }

    public void bandBank(Map<String, Object> map, RxListObserver<List<LogisticsListBean>> observer) {
        InteGralApi.getInstance().mApiService.bandBank(PacketUtil.getrequestDataData(map, ""))
                .compose(RxResult.handleListResult()).subscribe(observer);
    }

    /**
     * Takes a raw Map and delivers the withdrawal records as a list through handleListResult.
     */
    public void moneyRecord(Map map, RxListObserver<List<DiscountRecordBean>> observer) {
        JsonObject object = PacketUtil.getNewRequestData(map);
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        InteGralApi.getInstance().mApiService.moneyRecord(mapTypes)
                .compose(RxResult.handleListResult()).subscribe(observer);
    }


}
