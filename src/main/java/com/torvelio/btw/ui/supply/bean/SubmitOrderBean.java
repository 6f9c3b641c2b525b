/*
 * Carries the order_sn text of a submit-order reply on top of what ErrorMsgBean holds.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

public class SubmitOrderBean extends ErrorMsgBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
