/*
 * Wraps a page of goods comments as a list of GoodsCommentBean, beside the error fields inherited
 * from ErrorMsgBean.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class GoodsCommentListBean extends ErrorMsgBean{

    private List<GoodsCommentBean> list;

    public List<GoodsCommentBean> getList() {
        return list;
    }

    public void setList(List<GoodsCommentBean> list) {
        this.list = list;
    }
}
