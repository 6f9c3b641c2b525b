/*
 * Wraps the GoodsBean list under ErrorMsgBean; getList may return null.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class GoodsListBean extends ErrorMsgBean {

    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }
}
