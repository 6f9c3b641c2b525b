/*
 * Response body carrying one refund amount as a string, with the inherited error-message fields;
 * nothing is parsed or checked here.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

public class RefundMoneyBean extends ErrorMsgBean {

    private String refund_money;

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }
}
