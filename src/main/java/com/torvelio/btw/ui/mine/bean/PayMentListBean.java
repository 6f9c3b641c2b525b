/*
 * Describes one payment-list row with a title, a time and a balance, all strings read through
 * getters.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class PayMentListBean extends ErrorMsgBean {

    private String title;
    private String time;
    private String balance;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getBalance() {
        return balance;
    }
}
