/*
 * Callbacks through which the search presenter delivers loaded history and reports that history
 * was cleared.
 */
package com.torvelio.btw.ui.search.mvp;

import com.torvelio.btw.ui.search.bean.SearchHistoryBean;
import com.yang.base.mvp.BaseView;

public interface SearchView extends BaseView{
    /**
     * 搜索历史返回
     * @param resultBeans bean
     */
    void searchHistorySuc(SearchHistoryBean resultBeans);

    /**
     * 清空搜索历史成功
     */
    void clearSearchHistorySuc();
}
