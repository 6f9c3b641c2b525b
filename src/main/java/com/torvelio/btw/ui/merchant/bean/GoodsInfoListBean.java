/*
 * Wraps a list of GoodsInfoBean under ErrorMsgBean; the list is null unless filled from outside.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class GoodsInfoListBean extends ErrorMsgBean {

    private List<GoodsInfoBean> list;

    public List<GoodsInfoBean> getList() {
        return list;
    }
}
