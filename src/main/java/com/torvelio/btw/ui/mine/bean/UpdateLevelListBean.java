/*
 * Models the upgrade-rights reply as one recursive type. The top-level object holds the pay,
 * rights and integral lists, and each element reuses the same fields; integral elements nest a
 * further items list. A field that a given level does not carry simply stays null, so readers must
 * null-check each list before iterating it.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

/**
 * 升级权益: one class for the reply and for the items of pay, rights, integral and
 * integral[i].items, like MyBrowseListBean.
 */
public class UpdateLevelListBean extends ErrorMsgBean {

    private String title;
    private String actualTitle;
    private String priceTitle;
    private String image;
    private String sub_title;
    /**
     * The price arrives as a string, so any arithmetic needs parsing by the caller.
     */
    private String sell_price;
    private String img;
    private String name;
    private List<UpdateLevelListBean> pay;
    private List<UpdateLevelListBean> rights;
    private List<UpdateLevelListBean> integral;
    private List<UpdateLevelListBean> items;

    public String getTitle() {
        return title;
    }

    public String getActualTitle() {
        return actualTitle;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    public String getImage() {
        return image;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public List<UpdateLevelListBean> getPay() {
        return pay;
    }

    public List<UpdateLevelListBean> getRights() {
        return rights;
    }

    public List<UpdateLevelListBean> getIntegral() {
        return integral;
    }

    public List<UpdateLevelListBean> getItems() {
        return items;
    }
}
