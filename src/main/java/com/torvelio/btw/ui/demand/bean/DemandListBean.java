/*
 * Holds the result of the paged demand list request as a list of DemandBean entries, built on
 * ErrorMsgBean.
 */
package com.torvelio.btw.ui.demand.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class DemandListBean extends ErrorMsgBean {
    private List<DemandBean> list;

    public List<DemandBean> getList() {
        return list;
    }

    public void setList(List<DemandBean> list) {
        this.list = list;
    }
}
