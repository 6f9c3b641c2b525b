/*
 * Holds an after-sale response: one AfterSaleInfoBean summary and the list of SKU lines in
 * order_sku, together with the error-message fields inherited from ErrorMsgBean.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class AfterSaleBean extends ErrorMsgBean {

    private AfterSaleInfoBean info;
    private List<AfterSaleGoodsBean> order_sku;

    public AfterSaleInfoBean getInfo() {
        return info;
    }

    public void setInfo(AfterSaleInfoBean info) {
        this.info = info;
    }

    public List<AfterSaleGoodsBean> getOrder_sku() {
        return order_sku;
    }

    public void setOrder_sku(List<AfterSaleGoodsBean> order_sku) {
        this.order_sku = order_sku;
    }
}
