/*
 * Holds one order as read-only strings plus its list of OrderGoodsBean lines, and
 * notApplyAfterSale is its only logic. Money, counts and statuses are kept as text, so callers
 * compare or parse them themselves. No setters exist, so each field is null until something fills
 * it from outside the class.
 */
package com.torvelio.btw.ui.order.bean;

import java.util.List;

public class OrderBean {

    private String order_sn;
    private String shopname;
    private String item_num;
    private String money;
    private String refund_status;
    /**
     * Returned as stored by getItem, so it may be null or empty and changes made through it reach
     * this bean.
     */
    private List<OrderGoodsBean> item;
    private String status;
    private String c_status;
    private String reduce;
    private String balance;
    private String fare;
    private String id;
    private String refund_id;
    private String shop_id;
    /**
     * Read only by notApplyAfterSale; it has no getter.
     */
    private String is_after;

    /**
     * No goods of the order can be returned: is_after is "0", as in OrderDetailsInfoBean.
     */
    public boolean notApplyAfterSale() {
        // The constant comes first in equals, so a null is_after yields false and an order without
        // the flag counts as still open to after-sale.
        return "0".equals(is_after);
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getShopname() {
        return shopname;
    }

    public String getItem_num() {
        return item_num;
    }

    public String getMoney() {
        return money;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public List<OrderGoodsBean> getItem() {
        return item;
    }

    public String getStatus() {
        return status;
    }

    public String getC_status() {
        return c_status;
    }

    public String getReduce() {
        return reduce;
    }

    public String getBalance() {
        return balance;
    }

    public String getFare() {
        return fare;
    }

    public String getId() {
        return id;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public String getShop_id() {
        return shop_id;
    }
}
