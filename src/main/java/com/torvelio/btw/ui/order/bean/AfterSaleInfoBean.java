/*
 * Carries the summary of an after-sale order as plain strings: order number, fare, shop id, money
 * and zmoney, item count, contact mobile and qq. AfterSaleBean exposes this object through
 * getInfo.
 */
package com.torvelio.btw.ui.order.bean;

public class AfterSaleInfoBean {

    /**
     * Every value, including the amounts and num, is stored unparsed, so callers must convert it
     * themselves and must handle null for any field that was never set.
     */
    private String order_sn;
    private String fare;
    private String shop_id;
    private String money;
    private String zmoney;
    private String num;
    private String lxrmobile;
    private String qq;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getZmoney() {
        return zmoney;
    }

    public void setZmoney(String zmoney) {
        this.zmoney = zmoney;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getLxrmobile() {
        return lxrmobile;
    }

    public void setLxrmobile(String lxrmobile) {
        this.lxrmobile = lxrmobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
