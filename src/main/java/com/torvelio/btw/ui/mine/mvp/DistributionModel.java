/*
 * Builds the requests for the distribution center, business school, guide, earnings and
 * level-upgrade data on InteGralApi. Parameters are packed in one of three ways:
 * getrequestDataData with an empty second argument, getNewRequestData followed by a Gson
 * conversion to a flat map, or getRequesNoParamsData for updateLevel. Single-object replies go
 * through handleResultCode and list replies through handleListResult before reaching the caller's
 * observer.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributionModel extends BaseModel{

    public void getCenterMoney(RxObserver<DistributionBean> observer) {
        // The map is empty because this call has no parameters of its own.
        Map<String, Object> objectMap = new HashMap<>();
        // The (Map<String, String>) (Map) double cast is unchecked; because of erasure it changes
        // the packed result's static type without checking its entries.
        InteGralApi.getInstance().mApiService.getcenterMoney( (Map<String, String>) (Map) PacketUtil.getrequestDataData(objectMap,"")).compose(RxResult.<DistributionBean>handleResultCode()).subscribe(observer);
    }

    public void getCenterTrainer(RxObserver<MineTrainerBean> observer) {
        // Passing null means the caller supplies no parameters; the packed object is still
        // converted and sent.
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.getCenterTrainer( map ).compose( RxResult.<MineTrainerBean>handleResultCode() ).subscribe( observer );
    }

    public void getCenterschool(RxObserver<BusinessSchoolBean> observer) {
        Map<String, Object> objectMap = new HashMap<>();
        // Packs the request the same way as getCenterMoney, but passes the result to
        // getCenterschool without a cast.
        InteGralApi.getInstance().mApiService.getCenterschool( PacketUtil.getrequestDataData(objectMap,"")).compose(RxResult.<BusinessSchoolBean>handleResultCode()).subscribe(observer);
    }

    /**
     * The map's contents are sent through the JSON route, and the chart arrives as a list of
     * DistributionBean.MoneyBean.
     */
    public void getcenterChart(Map map,RxListObserver<List<DistributionBean.MoneyBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Map<String, String> jsonMap = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.getcenterChart( jsonMap ).compose(RxResult.<List<DistributionBean.MoneyBean>>handleListResult()).subscribe(observer);
    }

    public void schoolNewsLabel(Map map,RxListObserver<List<BusinessSchoolListBean>> observer) {
        // The caller's map is packed directly with getrequestDataData, with no JSON round trip.
        InteGralApi.getInstance().mApiService.schoolNewsLabel( PacketUtil.getrequestDataData(map,"")).compose(RxResult.<List<BusinessSchoolListBean>>handleListResult()).subscribe(observer);
    }
    public void schoolNews(Map map,RxListObserver<List<BusinessSchoolListBean>> observer) {
        JsonObject jsonObject = PacketUtil.getNewRequestData(map);
        Map jsonMap = new Gson().fromJson(jsonObject, Map.class);
        // The body sent is getrequestDataData's packing of map, just as in schoolNewsLabel.
        InteGralApi.getInstance().mApiService.schoolNews( (Map<String, String>) (Map) PacketUtil.getrequestDataData(map,"")).compose(RxResult.<List<BusinessSchoolListBean>>handleListResult()).subscribe(observer);
    }

    /**
     * guideAccess, earning, earningHelp and balanceHelp all send a null-parameter packet through
     * the JSON route and differ only in endpoint and result type.
     */
    public void guideAccess(RxObserver<VisitorShopingGuideBean> observer){
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.guideAccess(map).compose(RxResult.<VisitorShopingGuideBean>handleResultCode()).subscribe(observer);
    }

    public void earning(RxObserver<MyBenefitsBean> observer){
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.earning(map).compose(RxResult.<MyBenefitsBean>handleResultCode()).subscribe(observer);
    }

    public void earningHelp(RxListObserver<List<EarningHelpListBean>> observer){
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.earningHelp(map).compose(RxResult.<List<EarningHelpListBean>>handleListResult()).subscribe(observer);
    }
    /**
     * Shares the EarningHelpListBean list type with earningHelp but calls balanceHelp on the
     * service.
     */
    public void balanceHelp(RxListObserver<List<EarningHelpListBean>> observer){
        JsonObject jsonObject = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(jsonObject, Map.class);
        InteGralApi.getInstance().mApiService.balanceHelp(map).compose(RxResult.<List<EarningHelpListBean>>handleListResult()).subscribe(observer);
    }

    /**
     * Only updateLevel uses getRequesNoParamsData, passing the caller's map and an empty second
     * argument, followed by the same unchecked cast.
     */
    public void updateLevel(Map map, RxObserver<UpdateLevelListBean> observer) {
        InteGralApi.getInstance().mApiService.updateLevel((Map<String, String>) (Map) PacketUtil.getRequesNoParamsData(map,"")).compose(RxResult.<UpdateLevelListBean>handleResultCode()).subscribe(observer);
    }
}
