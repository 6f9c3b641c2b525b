/*
 * Describes one shop's part of a confirmed order: its id and name, fare, item_num, tmoney and
 * zmoney, a memo, coupon id, name and flag, and the list of goods beans. Every scalar value is a
 * string, so callers parse numbers before doing any arithmetic. The goods list is the only nested
 * data.
 */
package com.torvelio.btw.ui.supply.bean;

import java.util.List;

public class ConfirmOrderShopBean {
    /**
     * Coupon fields are plain strings, and nothing here ties coupons_id to is_coupons, so reading
     * one tells nothing about whether the other is set.
     */
    private String coupons_id;
    private String is_coupons;
    private String total;
    private String reduce;

    public String getCoupons_id() {
        return coupons_id;
    }

    public void setCoupons_id(String coupons_id) {
        this.coupons_id = coupons_id;
    }

    public String getIs_coupons() {
        return is_coupons;
    }

    public void setIs_coupons(String is_coupons) {
        this.is_coupons = is_coupons;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    /**
     * The remaining fields are declared after the first accessors, and that placement does not
     * change how they are set or read.
     */
    private String coupons_name;
    private String shop_id;
    private String shopname;
    private String fare;
    private String item_num;
    private String tmoney;
    private String zmoney;
    /**
     * Goods rows for this shop; item_num is a separate string and is not derived from the size of
     * this list.
     */
    private List<ConfirmOrderGoodsBean> item;
    private String memos;

    public String getCoupons_name() {
        return coupons_name;
    }

    public void setCoupons_name(String coupons_name) {
        this.coupons_name = coupons_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public String getTmoney() {
        return tmoney;
    }

    public void setTmoney(String tmoney) {
        this.tmoney = tmoney;
    }

    public String getZmoney() {
        return zmoney;
    }

    public void setZmoney(String zmoney) {
        this.zmoney = zmoney;
    }

    public List<ConfirmOrderGoodsBean> getItem() {
        return item;
    }

    public void setItem(List<ConfirmOrderGoodsBean> item) {
        this.item = item;
    }

    public String getMemos() {
        return memos;
    }

    public void setMemos(String memos) {
        this.memos = memos;
    }
}
