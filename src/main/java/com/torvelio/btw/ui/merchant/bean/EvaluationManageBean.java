/*
 * Response bean that holds a list of GoodsCommentBean entries, plus the error fields inherited
 * from ErrorMsgBean. The list stays null until setList is called.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.torvelio.btw.ui.supply.bean.GoodsCommentBean;
import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

/**
 * <p>描述：商家 - 评论 - 评价管理实体类</p>
 */
public class EvaluationManageBean extends ErrorMsgBean {
    private List<GoodsCommentBean> list;

    public List<GoodsCommentBean> getList() {
        return list;
    }

    public void setList(List<GoodsCommentBean> list) {
        this.list = list;
    }
}
