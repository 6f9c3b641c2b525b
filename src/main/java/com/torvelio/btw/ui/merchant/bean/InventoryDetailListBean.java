/*
 * Response bean that holds a list of InventoryDetailBean stock entries, plus the error fields
 * inherited from ErrorMsgBean.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

/**
 * <p>描述：商家 - 店铺 - 商品 - 库存实体类</p>
 */
public class InventoryDetailListBean extends ErrorMsgBean {
    private List<InventoryDetailBean> list;

    public List<InventoryDetailBean> getList() {
        return list;
    }

    public void setList(List<InventoryDetailBean> list) {
        this.list = list;
    }
}
