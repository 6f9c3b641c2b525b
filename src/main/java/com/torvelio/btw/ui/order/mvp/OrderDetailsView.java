/*
 * Success callbacks that OrderDetailsPresenter calls, one per action. Only orderDetails,
 * orderAfterDetails and securitySetting carry data; the others signal completion, and failures
 * bypass this interface.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.order.bean.AfterDetailsBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsBean;
import com.yang.base.mvp.BaseView;

public interface OrderDetailsView extends BaseView {
    void orderDetailsSuc(OrderDetailsBean mBean);
    void cancelOrderSuc();
    void confirmReceiptSuc();
    void refundAuditSuc();
    void cancelRefundApplySuc();
    void orderAfterDetailsSuc(AfterDetailsBean mBean);
    void securitySettingSuc(SettingBean mBean);
    void confirmOrderReceiptSuc();
}
