/*
 * Issues the two recharge requests. GetRecharge fetches page data with no parameter map, and
 * MineRecharge sends the prices and zftypes arguments. Both wrap their data with
 * PacketUtil.getRequestData and unwrap the reply through RxResult.handleResult before it reaches
 * the observer.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.mine.bean.MineRechargeBean;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class MineRechargeModel extends BaseModel {

    /**
     * 我的--充值页面
     */
    public void GetRecharge(RxObserver<MineRechargeBean> observer) {
        Api.getInstance().mApiService.GetRecharge(PacketUtil.getRequestData("20060", null)).compose(RxResult.<MineRechargeBean>handleResult()).subscribe(observer);
    }

    /**
     * 我的--充值
     */
    public void MineRecharge(String prices, String zftypes, RxObserver<PayResultBean> observer) {
        Map<String, String> param = new HashMap<>(2);
        // The arguments go unchanged under the keys "price" and "zftype"; the amount is neither
        // validated nor formatted here.
        param.put("price", prices);
        param.put("zftype", zftypes);
        Api.getInstance().mApiService.MineRecharge(PacketUtil.getRequestData("11043", param)).compose(RxResult.<PayResultBean>handleResult()).subscribe(observer);
    }
}
