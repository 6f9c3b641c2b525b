/*
 * Wraps four backend calls. Each method puts its arguments into a map, packs the map with
 * PacketUtil.getRequestData under a request code string, and calls the matching endpoint on the
 * shared Api.getInstance().mApiService. It then applies RxResult.handleResult and subscribes the
 * caller's observer. Nothing is returned, so results and failures reach the caller only through
 * that observer.
 */
package com.torvelio.btw.ui.service.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.service.bean.ServiceDetailsBean;
import com.torvelio.btw.ui.service.bean.ServiceListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class ServiceModel extends BaseModel {

    public ServiceModel() {
    }

    /**
     * All seven arguments go into the map as given, including null ones, and the paging values are
     * passed as strings.
     */
    public void ServiceList(String order,String cate_id,String province,String city,String area,String pagesize,String page,RxObserver<ServiceListBean> observer) {
        Map<String , String> map = new HashMap<>() ;
        map.put("order",order);
        map.put("cate_id",cate_id);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("pagesize",pagesize);
        map.put("page",page);
        // The transformer is applied before subscribe, so the observer's type matches
        // ServiceListBean as declared here.
        Api.getInstance().mApiService.ServiceList(PacketUtil.getRequestData("11001",map))
                .compose(RxResult.<ServiceListBean>handleResult())
                .subscribe(observer);

    }

    public void ServiceDetails(String service_id,RxObserver<ServiceDetailsBean> observer) {
        // The capacity is 1 because only service_id is sent.
        Map<String , String> map = new HashMap<>(1) ;
        map.put("service_id",service_id);
        Api.getInstance().mApiService.ServiceDetails(PacketUtil.getRequestData("11006",map))
                .compose(RxResult.<ServiceDetailsBean>handleResult())
                .subscribe(observer);

    }

    /**
     * Sends the same two parameters as CancelCollect; only the request code and the endpoint
     * differ.
     */
    public void addCollect(String all_id, String type, RxObserver<CommonBean> observer){
        Map<String , Object> map = new HashMap<>() ;
        map.put("all_id",all_id);
        map.put("type",type);

        Api.getInstance().mApiService.addCollect(PacketUtil.getRequestData("11009",map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    public void CancelCollect(String all_id, String type,RxObserver<CommonBean> observer) {
        Map<String , Object> map = new HashMap<>() ;
        map.put("all_id",all_id);
        map.put("type",type);
        Api.getInstance().mApiService.cancelCollect(PacketUtil.getRequestData("11047",map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
