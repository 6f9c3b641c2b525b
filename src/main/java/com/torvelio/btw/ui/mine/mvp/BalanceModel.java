/*
 * Issues the balance-related requests for the income screens. Each method builds a packed request
 * with PacketUtil.getNewRequestData, turns it into a flat Map with Gson and passes that map to the
 * matching InteGralApi call. Single-object replies go through RxResult.handleResultCode and list
 * replies through handleListResult before reaching the caller's observer. The observer's
 * subscription starts the request.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class BalanceModel extends BaseModel {
    public void sales(RxListObserver<List<SalesMonthBean>> observer) {
        JsonObject object = PacketUtil.getNewRequestData(null);
        // Gson reads the JsonObject into a Map using the raw Map.class type, and the result is
        // assigned to Map<String, String> without a check. Gson itself decides the actual type of
        // each value, so nested JSON values would not arrive as plain strings.
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        InteGralApi.getInstance().mApiService.sales(mapTypes)
                .compose(RxResult.handleListResult()).subscribe(observer);
    }

    public void balance(RxObserver<RrofitBalanceBean> observer) {
        JsonObject object = PacketUtil.getNewRequestData(null);
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        // balance and balanceDetail return one bean each and use handleResultCode, while sales,
        // balanceOrder, payment and balanceHelp return lists and use handleListResult.
        InteGralApi.getInstance().mApiService.balance(mapTypes)
                .compose(RxResult.handleResultCode()).subscribe(observer);
    }
    public void balanceOrder(Map map, RxListObserver<List<BalanceOrderBean>> observer) {
        JsonObject object = PacketUtil.getNewRequestData(map);
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        InteGralApi.getInstance().mApiService.balanceOrder(mapTypes)
                .compose(RxResult.handleListResult()).subscribe(observer);
    }
    public void balanceDetail(Map map, RxObserver<TobeearnedDetailsBean> observer) {
        JsonObject object = PacketUtil.getNewRequestData(map);
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        InteGralApi.getInstance().mApiService.balanceDetail(mapTypes)
                .compose(RxResult.handleResultCode()).subscribe(observer);
    }
    public void payment(Map map, RxListObserver<List<PayMentListBean>> observer) {
        JsonObject object = PacketUtil.getNewRequestData(map);
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        InteGralApi.getInstance().mApiService.payment(mapTypes)
                .compose(RxResult.handleListResult()).subscribe(observer);
    }

    /**
     * Takes the caller's map as its parameters and delivers the help entries as a list.
     */
    public void balanceHelp(Map map, RxListObserver<List<EarningHelpListBean>> observer) {
        JsonObject object = PacketUtil.getNewRequestData(map);
        Map<String, String> mapTypes = new Gson().fromJson(object, Map.class);
        InteGralApi.getInstance().mApiService.balanceHelp(mapTypes)
                .compose(RxResult.handleListResult()).subscribe(observer);
    }

}
