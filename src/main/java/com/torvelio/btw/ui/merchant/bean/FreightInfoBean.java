/*
 * Carries order_money and fare as strings; nothing here sets them, so both read null unless filled
 * from outside.
 */
package com.torvelio.btw.ui.merchant.bean;

public class FreightInfoBean {

    private String order_money;
    private String fare;

    public String getOrder_money() {
        return order_money;
    }

    public String getFare() {
        return fare;
    }
}
