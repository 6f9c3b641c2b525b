/*
 * Holds the supply home page reply: ad entries, category entries, a hotlist and a default_keyword
 * string, each filled through its setter, plus the error fields inherited from ErrorMsgBean. The
 * getters return the stored list itself, so changes made to a returned list show up here.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class HomePageSupplyBean extends ErrorMsgBean {
    private List<HomePageSupplyAdBean> ad;
    private List<HomePageSupplyCateBean> cate;
    private List<HomePageSupplyHotBean> hotlist;
    private String default_keyword;

    public List<HomePageSupplyAdBean> getAd() {
        return ad;
    }

    public void setAd(List<HomePageSupplyAdBean> ad) {
        this.ad = ad;
    }

    public List<HomePageSupplyCateBean> getCate() {
        return cate;
    }

    public void setCate(List<HomePageSupplyCateBean> cate) {
        this.cate = cate;
    }

    public List<HomePageSupplyHotBean> getHotlist() {
        return hotlist;
    }

    public void setHotlist(List<HomePageSupplyHotBean> hotlist) {
        this.hotlist = hotlist;
    }

    public String getDefault_keyword() {
        return default_keyword;
    }

    public void setDefault_keyword(String default_keyword) {
        this.default_keyword = default_keyword;
    }
}
