/*
 * Issues the college list requests, each wrapping its parameters with PacketUtil and subscribing
 * the caller's observer to the resulting call.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.CollegeBeanNew;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeModel extends BaseModel {

    public void collegeList(String page, String pagesize, RxObserver<CollegeBean> observer) {
        // Capacity 2 fits exactly the two paging keys put below.
        Map<String, String> map = new HashMap<>(2);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // Goes through Api's mApiService with a fixed request code, and uses handleResult to yield
        // a single CollegeBean.
        Api.getInstance().mApiService.collegeList(PacketUtil.getRequestData("200079", map)).compose(RxResult.<CollegeBean>handleResult()).subscribe(observer);
    }
    public void newcollegeList(Map mapvalue, RxListObserver<List<CollegeBeanNew>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(mapvalue);
        // Gson turns the packed JSON object into a flat Map for the InteGralApi endpoint; with a
        // raw Map target, Gson returns JSON numbers as Double.
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.college(map).compose(RxResult.<List<CollegeBeanNew>>handleListResult()).subscribe(observer);
    }

}
