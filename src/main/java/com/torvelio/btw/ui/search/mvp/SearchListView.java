package com.torvelio.btw.ui.search.mvp;

import com.torvelio.btw.ui.search.bean.SearchListBean;
import com.yang.base.mvp.BaseView;

/**
 * Callbacks for the three searches; each one receives the SearchListBean for one page.
 */
public interface SearchListView extends BaseView{

    /**
     * 供应搜索结果
     * @param resultBeans bean
     */
    void supplySearchSuc(SearchListBean resultBeans);

    /**
     * 服务搜索结果
     * @param resultBeans bean
     */
    void serviceSearchSuc(SearchListBean resultBeans);

    /**
     * 上门店铺搜索
     * @param resultBeans bean
     */
    void serviceStoreSearchSuc(SearchListBean resultBeans);
}
