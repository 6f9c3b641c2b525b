/*
 * Callbacks that ConfirmOrderPresenter calls on success: two for confirm-page data and one shared
 * by both order submissions.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.ui.supply.bean.ConfirmOrderBean;
import com.torvelio.btw.ui.supply.bean.SubmitOrderBean;
import com.yang.base.mvp.BaseView;

//确认订单
public interface ConfirmOrderView extends BaseView {

    //供应商商品详情确认下单
    void getConfirmOrderInfoSuc(ConfirmOrderBean bean);

    /**
     * Reached from both supplier and demand submissions.
     */
    void submitOrderSuc(SubmitOrderBean bean);

    //需求确认订单
    void getDemandConfirmOrderInfoSuc(ConfirmOrderBean bean);
}
