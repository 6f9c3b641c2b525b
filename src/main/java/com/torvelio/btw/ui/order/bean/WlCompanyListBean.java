/*
 * Response body holding a list of WlCompanyBean entries with the inherited error-message fields;
 * getList returns the stored list itself, which is null if never set.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class WlCompanyListBean extends ErrorMsgBean {

    private List<WlCompanyBean> list;

    public List<WlCompanyBean> getList() {
        return list;
    }

    public void setList(List<WlCompanyBean> list) {
        this.list = list;
    }
}
