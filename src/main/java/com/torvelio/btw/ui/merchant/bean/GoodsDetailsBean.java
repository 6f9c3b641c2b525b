/*
 * Response bean that wraps one GoodsDetailsInfoBean as info, plus the error fields inherited from
 * ErrorMsgBean.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * <p>描述：商家 - 店铺 - 商品详情实体类</p>
 */
public class GoodsDetailsBean extends ErrorMsgBean {

    private GoodsDetailsInfoBean info;

    public GoodsDetailsInfoBean getInfo() {
        return info;
    }

    public void setInfo(GoodsDetailsInfoBean info) {
        this.info = info;
    }
}
