/*
 * Extends ErrorMsgBean with a list of SearchBean results, returned as stored, so null and empty
 * must be handled by the caller.
 */
package com.torvelio.btw.ui.search.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class SearchListBean extends ErrorMsgBean {

    private List<SearchBean> list;

    public List<SearchBean> getList() {
        return list;
    }
}
