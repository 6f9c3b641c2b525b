/*
 * Extends ErrorMsgBean with two lists of HistoryBean keywords, hotsearch and history, each
 * returned as stored and null when absent.
 */
package com.torvelio.btw.ui.search.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class SearchHistoryBean extends ErrorMsgBean {

    private List<HistoryBean> hotsearch;
    private List<HistoryBean> history;

    public List<HistoryBean> getHotsearch() {
        return hotsearch;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }
}
