/*
 * Loads and clears search history for a given type. Each method sends only the "type" key, packed
 * by PacketUtil.getRequestData under its own request code string, and passes the reply through
 * RxResult.handleResult to the caller's observer.
 */
package com.torvelio.btw.ui.search.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.search.bean.SearchHistoryBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class SearchModel extends BaseModel {
    /**
     * 搜索历史接口
     * @param type 类型
     */
    public void searchHistory(String type, RxObserver<SearchHistoryBean> observer){

        Map<String, String> params = new HashMap<>();
        params.put("type", type);

        // History comes back as a SearchHistoryBean through the observer; nothing is cached here.
        Api.getInstance().mApiService
                .searchHistory(PacketUtil.getRequestData("11004", params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 清空搜索历史
     * @param type 类型
     */
    public void clearSearchHistory(String type, RxObserver<CommonBean> observer){

        Map<String, String> params = new HashMap<>();
        params.put("type", type);

        // Clearing replies with a CommonBean; the request starts only when subscribe is called.
        Api.getInstance().mApiService
                .clearSearchHistory(PacketUtil.getRequestData("11005", params))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
