/*
 * Success callbacks that PersonOrderPresenter calls, one per request; failures go through the
 * presenter's showErrorMsg instead.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.ui.order.bean.OrderListBean;
import com.yang.base.mvp.BaseView;

public interface PersonOrderView extends BaseView {
    void orderListSuc(OrderListBean bean);

    void cancelOrderSuc();

    void confirmReceiptSuc();

    void refundAuditSuc();

    void cancelRefundApplySuc();
}
