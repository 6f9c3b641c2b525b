/*
 * Builds and sends the fan, invitation and earnings requests for the mine screens. Each method
 * turns an optional parameter map into a request packet with PacketUtil.getNewRequestData and
 * converts that JsonObject into a Map with Gson. It then calls the matching endpoint on
 * InteGralApi's service, applies an RxResult transformer and subscribes the caller's observer.
 * Single-object replies pass through handleResultCode to an RxObserver and list replies through
 * handleListResult to an RxListObserver, and a new endpoint should keep that pairing.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class FansModel extends BaseModel {
    /*我的佣金*/
    public void getCenterMoney(RxObserver<DistributionBean> rxObserver) {
        // No caller parameters reach getNewRequestData here (null); getcenterChart, commissionFans
        // and Fansshare are the methods in this class that pass a map.
        JsonObject data = PacketUtil.getNewRequestData(null);
        // Gson with the raw Map.class target fills the map from the packet's fields; the
        // Map<String, String> type is not checked at runtime, so a numeric JSON value would be
        // stored as a Double.
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        // Every single-object reply in this class passes through handleResultCode before it
        // reaches the observer.
        InteGralApi.getInstance().mApiService.getcenterMoney(map)
                .compose(RxResult.handleResultCode())
                .subscribe(rxObserver);
    }
    /*我的培训师*/
    public void getCenterTrainer(RxObserver<MineTrainerBean> rxObserver) {
        JsonObject data = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.getCenterTrainer(map)
                .compose(RxResult.handleResultCode())
                .subscribe(rxObserver);
    }
    /*佣金管理列表*/
    public void getcenterChart(Map parms, RxListObserver<List<DistributionBean.MoneyBean>> rxListObserver) {
        // Unlike getCenterMoney, the caller's parms map is handed to getNewRequestData, so the
        // chart query depends on what the caller puts in it.
        JsonObject data = PacketUtil.getNewRequestData(parms);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        // List replies are paired with handleListResult and an RxListObserver, as in earningHelp,
        // goods and ranking.
        InteGralApi.getInstance().mApiService.getcenterChart(map)
                .compose(RxResult.handleListResult())
                .subscribe(rxListObserver);
    }

    public void guideAccess(RxObserver<VisitorShopingGuideBean> rxObserver) {
        JsonObject data = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.guideAccess(map)
                .compose(RxResult.handleResultCode())
                .subscribe(rxObserver);
    }

    /*我的收益*/
    public void earning(RxObserver<MyBenefitsBean> mRxObserver) {
        JsonObject data = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.earning(map)
                .compose(RxResult.handleResultCode())
                .subscribe(mRxObserver);
    }
    /*我的收益帮助*/
    public void earningHelp(RxListObserver<List<EarningHelpListBean>> mRxListObserver) {
        JsonObject data = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.earningHelp(map)
                .compose(RxResult.handleListResult())
                .subscribe(mRxListObserver);
    }
    /**召集送免单*/
    public void inviteFans(RxObserver<InviteFansBean> mRxObserver) {
        // InviteFansBean is a single object, so it goes through handleResultCode, while the goods
        // and ranking lists below go through handleListResult.
        JsonObject data = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.inviteFans(map)
                .compose(RxResult.handleResultCode())
                .subscribe(mRxObserver);
    }
    /**召集送免单商品列表*/
    public void goods(RxListObserver<List<InviteGoodsBean>> mRxObserver) {
        JsonObject data = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.goods(map)
                .compose(RxResult.handleListResult())
                .subscribe(mRxObserver);
    }

    /**召集送免单成功名单*/
    public void ranking(RxListObserver<List<RankBean>> mRxObserver) {
        JsonObject data = PacketUtil.getNewRequestData(null);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.ranking(map)
                .compose(RxResult.handleListResult())
                .subscribe(mRxObserver);
    }


    /**分销粉丝管理*/
    public void commissionFans(Map parm, RxObserver<FansManageBean> mRxObserver) {
        // The caller's parm map is the request input, converted the same way as in getcenterChart,
        // but the reply is a single FansManageBean.
        JsonObject data = PacketUtil.getNewRequestData(parm);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.commissionFans(map)
                .compose(RxResult.handleResultCode())
                .subscribe(mRxObserver);
    }
    /**分销粉丝管理  分享商品*/
    public void Fansshare(Map parm, RxObserver<GoodsShareBean> mRxObserver) {
        // Also forwards the caller's map and receives one GoodsShareBean through handleResultCode.
        JsonObject data = PacketUtil.getNewRequestData(parm);
        Map<String, String> map = new Gson().fromJson(data, Map.class);
        InteGralApi.getInstance().mApiService.Fansshare(map)
                .compose(RxResult.handleResultCode())
                .subscribe(mRxObserver);
    }


}
