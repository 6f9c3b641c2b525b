/*
 * Wraps an order-details response: one OrderDetailsInfoBean in info and the goods lines in
 * itemlist, together with the inherited error-message fields.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class OrderDetailsBean extends ErrorMsgBean {

    private OrderDetailsInfoBean info;

    private List<OrderGoodsBean> itemlist;

    public OrderDetailsInfoBean getInfo() {
        return info;
    }

    public void setInfo(OrderDetailsInfoBean info) {
        this.info = info;
    }

    public List<OrderGoodsBean> getItemlist() {
        return itemlist;
    }

    public void setItemlist(List<OrderGoodsBean> orderGoodsDatas) {
        this.itemlist = orderGoodsDatas;
    }
}
