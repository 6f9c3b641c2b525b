/*
 * Extends ErrorMsgBean with a list of OrderBean entries, returned as stored, so a null or empty
 * list must be handled by the caller.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class OrderListBean extends ErrorMsgBean {

    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }
}
