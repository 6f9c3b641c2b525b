package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * Holds one record (amount, type, time, name, bank number and two tip strings), all strings read
 * through getters only; money stays text, so totals need parsing first.
 */
public class DiscountRecordBean extends ErrorMsgBean {

    private String statusTips;
    private String tips;
    private String money;
    private String type;
    private String time;
    private String name;
    private String bankNo;

    public String getStatusTips() {
        return statusTips;
    }

    public String getTips() {
        return tips;
    }

    public String getMoney() {
        return money;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getBankNo() {
        return bankNo;
    }
}
