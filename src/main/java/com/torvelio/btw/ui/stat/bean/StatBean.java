/*
 * Carries the home-page statistics result: three totals and six ranked lists, covering sources,
 * services, demands, item hits, hot keys and shop arrivals. It extends ErrorMsgBean, so it also
 * has whatever that base declares. Each field has a getter and setter named after it in
 * snake_case.
 */
package com.torvelio.btw.ui.stat.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

/**
 * 首页各个统计排名
 */
public class StatBean extends ErrorMsgBean {

    /**
     * The totals are kept as strings, so callers must parse them before doing arithmetic; an unset
     * total is null.
     */
    private String source_count;
    private String service_count;
    private String demand_count;

    public String getSource_count() {
        return source_count;
    }

    public void setSource_count(String source_count) {
        this.source_count = source_count;
    }

    public String getService_count() {
        return service_count;
    }

    public void setService_count(String service_count) {
        this.service_count = service_count;
    }

    public String getDemand_count() {
        return demand_count;
    }

    public void setDemand_count(String demand_count) {
        this.demand_count = demand_count;
    }

    /**
     * Each getter returns the stored list reference itself, or null if no setter has been called.
     */
    private List<StatSourceBean> source_rank;
    private List<StatServiceBean> service_rank;
    private List<StatDemandBean> demand_rank;
    private List<StatGoodsBean> item_hits_rank;
    private List<StatShopBean> shop_arrivals_rank;

    public List<StatSourceBean> getSource_rank() {
        return source_rank;
    }

    public void setSource_rank(List<StatSourceBean> source_rank) {
        this.source_rank = source_rank;
    }

    public List<StatServiceBean> getService_rank() {
        return service_rank;
    }

    public void setService_rank(List<StatServiceBean> service_rank) {
        this.service_rank = service_rank;
    }

    public List<StatDemandBean> getDemand_rank() {
        return demand_rank;
    }

    public void setDemand_rank(List<StatDemandBean> demand_rank) {
        this.demand_rank = demand_rank;
    }

    public List<StatGoodsBean> getItem_hits_rank() {
        return item_hits_rank;
    }

    public void setItem_hits_rank(List<StatGoodsBean> item_hits_rank) {
        this.item_hits_rank = item_hits_rank;
    }

    public List<StatHotKeyBean> getHotkey_rank() {
        return hotkey_rank;
    }

    public void setHotkey_rank(List<StatHotKeyBean> hotkey_rank) {
        this.hotkey_rank = hotkey_rank;
    }

    /**
     * The hot key list is declared after its accessors but is an ordinary field like the other
     * lists.
     */
    private List<StatHotKeyBean> hotkey_rank;

    public List<StatShopBean> getShop_arrivals_rank() {
        return shop_arrivals_rank;
    }

    public void setShop_arrivals_rank(List<StatShopBean> shop_arrivals_rank) {
        this.shop_arrivals_rank = shop_arrivals_rank;
    }
}
