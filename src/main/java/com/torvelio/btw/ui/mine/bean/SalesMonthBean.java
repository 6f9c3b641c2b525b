/*
 * Describes one month of sales: sales, time and commission, each kept as a string.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class SalesMonthBean extends ErrorMsgBean {

    private String sales;
    private String time;
    private String commission;

    public String getSales() {
        return sales;
    }

    public String getTime() {
        return time;
    }

    public String getCommission() {
        return commission;
    }
}
