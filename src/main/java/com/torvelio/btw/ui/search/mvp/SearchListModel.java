/*
 * Runs three paged searches against the shared API service. Each method puts its arguments and the
 * current province into a parameter map, packs the map with PacketUtil.getRequestData under its
 * own request code string, and passes the reply through RxResult.handleResult. Results reach the
 * caller's RxObserver as a SearchListBean. Nothing is returned directly, so callers act only on
 * what the observer receives.
 */
package com.torvelio.btw.ui.search.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.location.LocationUtil;
import com.torvelio.btw.ui.search.bean.SearchListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class SearchListModel extends BaseModel{
    /**
     * 供应搜索结果
     *
     * @param type      类型
     * @param order     排序
     * @param keyword   关键字
     * @param cateId    分类id
     * @param page      当前页数
     * @param pagesize  每页条数
     * @param observer
     */
    public void supplySearch(String type, String order, String keyword, String cateId,
                             String page, String pagesize, RxObserver<SearchListBean> observer) {

        // No argument is checked or converted: each string goes into the map as given, and the
        // cateId argument is sent under the key "cate_id".
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("order", order);
        params.put("keyword", keyword);
        params.put("cate_id", cateId);
        // The province is read from LocationUtil on every call, so each request carries the
        // location current when it is built, not when the model was made.
        params.put("province", LocationUtil.getProvince());
        params.put("page", page);
        params.put("pagesize", pagesize);

        // The request starts only at subscribe; compose comes first so the observer gets the
        // result as unwrapped by RxResult.handleResult rather than the raw response.
        Api.getInstance().mApiService
                .supplySearch(PacketUtil.getRequestData("20024", params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 服务搜索结果
     * @param order  排序
     * @param keyword 关键词
     * @param page  页数
     * @param pagesize 每页条数
     */
    public void serviceSearch(String order, String keyword,
                              String page, String pagesize, RxObserver<SearchListBean> observer) {

        // Unlike supplySearch, this request sends no "type" or "cate_id" keys, only order,
        // keyword, province and paging.
        Map<String, String> params = new HashMap<>();
        params.put("order", order);
        params.put("keyword", keyword);
        params.put("province", LocationUtil.getProvince());
        params.put("page", page);
        params.put("pagesize", pagesize);

        Api.getInstance().mApiService
                .serviceSearch(PacketUtil.getRequestData("11003", params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 上门服务搜索
     * @param keyword 关键词
     * @param page
     * @param pagesize
     * @param observer
     */
    public void serviceStoreSearch(String keyword,
                                   String page, String pagesize, RxObserver<SearchListBean> observer){

        // This request has the fewest keys: keyword, province and the two paging values, with no
        // order.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("province", LocationUtil.getProvince());
        params.put("page", page);
        params.put("pagesize", pagesize);

        Api.getInstance().mApiService
                .serviceStoreSearch(PacketUtil.getRequestData("11019", params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
