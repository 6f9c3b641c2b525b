/*
 * Describes one entry with a date, ids, a name, a price and an image, plus an items list of this
 * same class, so objects can nest one level inside another.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

/**
 * 我的浏览记录bean
 */
public class MyBrowseListBean extends ErrorMsgBean {

    String date;
    String id;
    String goods_id;
    String product_id;
    String name;
    String sell_price;
    String img;
    /**
     * Returned as stored, so it is null when not filled.
     */
    List<MyBrowseListBean> items;

    public String getDate() {
        return date;
    }

    public List<MyBrowseListBean> getItems() {
        return items;
    }

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getImg() {
        return img;
    }

    public String getProduct_id() {
        return product_id;
    }
}
