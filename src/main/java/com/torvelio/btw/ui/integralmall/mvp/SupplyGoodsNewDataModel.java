/*
 * Wraps the goods, category, search, filter, store and favourite requests behind one model. Each
 * method turns the caller's parameter map into request data with a PacketUtil helper and sends it
 * through the shared InteGralApi service. It then passes the stream through an RxResult
 * transformer and subscribes the caller's observer. Requests that yield one object use
 * handleResultCode with an RxObserver, and requests that yield lists use handleListResult with an
 * RxListObserver. The class declares no fields, so the methods do not depend on each other or on
 * call order.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class SupplyGoodsNewDataModel extends BaseModel {

    /**
     * 顶部tab
     */
    public void Homecategory(Map map, RxObserver<HomecategoryBean> mObserver) {
        // The double cast through raw Map only satisfies the generics; nothing checks at runtime
        // that the packed keys and values are Strings.
        Map<String, String> mapData = (Map<String, String>) (Map) PacketUtil.getrequestDataData(map, "");
        InteGralApi.getInstance().mApiService
                .Homecategory(mapData)
                .compose(RxResult.handleResultCode())
                .subscribe(mObserver);
    }

    /**
     * 供应商品分类列表
     */
    public void supply(Map map, RxObserver<SupplyTypeListBean> mObserver) {
        Map<String, String> mapData = (Map<String, String>) (Map) PacketUtil.getrequestDataData(map, "");
        InteGralApi.getInstance().mApiService.supply(mapData)
                .compose(RxResult.handleResultCode())
                .subscribe(mObserver);
    }

    /**
     * 供应商品列表
     */
    public void supplygoodslist(Map<String, Object> map, RxListObserver<List<MoreGoodsBean>> mObserver) {
        // This list request packs the map with getRequesNoParamsData rather than
        // getrequestDataData, and the packed result goes to the service without a cast.
        InteGralApi.getInstance().mApiService.supplygoodslistNew(PacketUtil.getRequesNoParamsData(map, ""))
                .compose(RxResult.handleListResult())
                .subscribe(mObserver);
    }

    /**
     * 商品列表分类列表
     */
    public void categoryMore(Map map, RxObserver<CateGoryMoreBean> mObserver) {
        // Builds the request as a JsonObject and then converts it to a Map, because the service
        // method here takes a map of fields.
        JsonObject maps = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        // Gson fills a raw Map from the JSON tree, so the declared String value type is unchecked;
        // Gson reads JSON numbers as Double, for example.
        Map<String, String> mapmap = gson.fromJson(maps, Map.class);
        InteGralApi.getInstance().mApiService.categoryMore(mapmap)
                .compose(RxResult.handleResultCode())
                .subscribe(mObserver);
    }

    /**
     * 商品列表分类列表 筛选设置
     */
    public void screeningSetup(Map map, RxListObserver<List<ScreenIngSetupListBean>> mObserver) {
        // Uses the same JsonObject-to-Map conversion as categoryMore, but unwraps the response as
        // a list for the RxListObserver.
        JsonObject maps = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map<String, String> mapmap = gson.fromJson(maps, Map.class);
        InteGralApi.getInstance().mApiService.screeningSetup(mapmap)
                .compose(RxResult.handleListResult())
                .subscribe(mObserver);
    }

    /**
     * 搜索获取热门搜索列表数据
     */
    public void searchHot(Map map, RxListObserver<List<ScreenIngSetupListBean>> mObserver) {
        // Uses the same conversion and the same ScreenIngSetupListBean list type as
        // screeningSetup, but calls the searchHot endpoint.
        JsonObject maps = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map<String, String> mapmap = gson.fromJson(maps, Map.class);
        InteGralApi.getInstance().mApiService.searchHot(mapmap)
                .compose(RxResult.handleListResult())
                .subscribe(mObserver);
    }

    /**
     * 关键词搜索
     */
    public void Keywordsearch(Map map, RxObserver<CateGoryMoreBean> mObserver) {
        // Uses the same conversion and the same CateGoryMoreBean result as categoryMore, sent to
        // the Keywordsearch endpoint.
        JsonObject maps = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map<String, String> mapmap = gson.fromJson(maps, Map.class);
        InteGralApi.getInstance().mApiService.Keywordsearch(mapmap)
                .compose(RxResult.handleResultCode())
                .subscribe(mObserver);
    }

    /**
     * 商品列表  搜索
     */
    public void supplyGoodsSearch(Map<String, Object> map, RxListObserver<List<MoreGoodsBean>> mObserver) {
        // Unlike supplygoodslist, this search packs with getrequestDataData and passes the result
        // to the service uncast.
        InteGralApi.getInstance().mApiService.supplyGoodsSearch(PacketUtil.getrequestDataData(map, ""))
                .compose(RxResult.handleListResult())
                .subscribe(mObserver);
    }

    /**
     * 获取选择分类子
     */
    public void screeningCate(Map map, RxListObserver<List<ScreenIngSetupListBean>> mObserver) {
        JsonObject maps = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map<String, String> mapmap = gson.fromJson(maps, Map.class);
        InteGralApi.getInstance().mApiService.screeningCate(mapmap)
                .compose(RxResult.handleListResult())
                .subscribe(mObserver);
    }

    /**
     * 店铺信息
     */
    public void StoreDetails(Map map, RxObserver<StoredetailsBean> mObserver) {
        // Passes null as the second argument to getrequestDataData, unlike the other calls in this
        // class, and hands on the raw Map without a cast.
        Map mapmap = PacketUtil.getrequestDataData(map, null);
        InteGralApi.getInstance().mApiService.StoreDetails(mapmap)
                .compose(RxResult.handleResultCode())
                .subscribe(mObserver);
    }

    /**
     * 店铺下的商品
     */
    public void Storeitems(Map map, RxListObserver<List<MoreGoodsBean>> mObserver) {
        // Store goods use the JsonObject-to-Map path and list unwrapping, and yield the same
        // MoreGoodsBean list type as supplygoodslist.
        JsonObject maps = PacketUtil.getNewRequestData(map);
        Gson gson = new Gson();
        Map<String, String> mapmap = gson.fromJson(maps, Map.class);
        InteGralApi.getInstance().mApiService.Storeitems(mapmap)
                .compose(RxResult.handleListResult())
                .subscribe(mObserver);
    }
    /**
     * 收藏接口
     */
    public void ShopConcern(Map<String,Object> map,RxObserver<StoredetailsBean> mObserver){
        // Packs with getRequesNoParamsData and expects a StoredetailsBean back, the same type that
        // StoreDetails returns.
        InteGralApi.getInstance().mApiService.ShopConcern(PacketUtil.getRequesNoParamsData(map,""))
                .compose(RxResult.handleResultCode())
                .subscribe(mObserver);
    }
}
