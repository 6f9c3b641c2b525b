/*
 * Success callbacks that ApplyAfterSalePresenter calls, one per request; applyAfterSaleSuc carries
 * no data, and the others receive the parsed bean.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.ui.order.bean.AfterSaleBean;
import com.torvelio.btw.ui.order.bean.AfterSaleReasonBean;
import com.torvelio.btw.ui.order.bean.RefundMoneyBean;
import com.torvelio.btw.ui.order.bean.getAfterSaleInfoBean;
import com.yang.base.mvp.BaseView;

/**
 * 功能描述：申请售后View
 */
public interface ApplyAfterSaleView extends BaseView {

    void getAfterSaleGoodsInfoSuc(AfterSaleBean bean);

    void applyAfterSaleSuc();

    void getAfterSaleInfoSuc(getAfterSaleInfoBean bean);

    void getAfterSaleReasonSuc(AfterSaleReasonBean bean);

    void getRefundMoneySuc(RefundMoneyBean bean);
}
