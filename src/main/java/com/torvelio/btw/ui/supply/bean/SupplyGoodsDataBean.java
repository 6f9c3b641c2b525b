/*
 * Pairs one SupplyGoodsBean with its list of GoodsCommentBean entries in a single reply, beside
 * the error fields inherited from ErrorMsgBean. Both fields start null until they are set.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class SupplyGoodsDataBean extends ErrorMsgBean{
    private SupplyGoodsBean info;
    private List<GoodsCommentBean> comments;

    public SupplyGoodsBean getInfo() {
        return info;
    }

    public void setInfo(SupplyGoodsBean info) {
        this.info = info;
    }

    public List<GoodsCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<GoodsCommentBean> comments) {
        this.comments = comments;
    }
}
