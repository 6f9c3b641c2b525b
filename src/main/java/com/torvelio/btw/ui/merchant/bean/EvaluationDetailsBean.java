/*
 * Response bean that carries a single GoodsCommentBean as info, plus the error fields inherited
 * from ErrorMsgBean.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.torvelio.btw.ui.supply.bean.GoodsCommentBean;
import com.yang.base.bean.ErrorMsgBean;

/**
 * <p>描述：商家 - 评论 - 评价详情实体类</p>
 */
public class EvaluationDetailsBean extends ErrorMsgBean {
    private GoodsCommentBean info;

    public GoodsCommentBean getInfo() {
        return info;
    }

    public void setInfo(GoodsCommentBean info) {
        this.info = info;
    }
}
