/*
 * Sends a paged home-page-supply request. Both public methods pass their code to request, which
 * packs page and pagesize with it and subscribes the observer.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.UrlParam;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 供货首页 (20023) 与批发市场 (200023)：同一接口、同样的分页参数，只是请求码不同
 */
public class SupplyGoodsModel extends BaseModel {

    public void homePageSupply(String page, String pagesize, RxObserver<HomePageSupplyBean> observer) {
        request(UrlParam.HomePageSupply.NO, page, pagesize, observer);
    }

    public void wholesalemarket(String page, String pagesize, RxObserver<HomePageSupplyBean> observer) {
        request(UrlParam.HomePageSupply.NO_NEW, page, pagesize, observer);
    }

    private void request(String no, String page, String pagesize, RxObserver<HomePageSupplyBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pagesize);
        // PacketUtil.getRequestData wraps the code and the map into the request body.
        // RxResult.handleResult is applied before subscribe, so the observer gets the result after
        // that step.
        Api.getInstance().mApiService.homePageSupply(PacketUtil.getRequestData(no, map))
                .compose(RxResult.<HomePageSupplyBean>handleResult())
                .subscribe(observer);
    }
}
