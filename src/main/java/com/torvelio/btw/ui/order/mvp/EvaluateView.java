package com.torvelio.btw.ui.order.mvp;

import com.yang.base.mvp.BaseView;

/**
 * 功能描述：商品评价View
 */
public interface EvaluateView extends BaseView {

    /**
     * 商品评价成功
     */
    void goodsEvaluateSuc();
}
