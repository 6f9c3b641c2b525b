/*
 * Data holder for one collect_id string, built on ErrorMsgBean, with a plain getter and setter.
 */
package com.torvelio.btw.ui.demand.bean;

import com.yang.base.bean.ErrorMsgBean;

public class collectBean extends ErrorMsgBean {
    private String collect_id;

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }
}
