/*
 * Extends ErrorMsgBean with a list of entries that each carry only a title; there are no setters,
 * so getList returns null whenever the list field was never filled.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class AfterSaleReasonBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
