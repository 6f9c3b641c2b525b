/*
 * Callbacks that BalancePresenter uses to deliver successful results: one single balance bean, one
 * single detail bean, and lists of orders, monthly sales and payments. Errors do not come through
 * this interface; they go to the base view's error display.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface BalanceView extends BaseView {
    void getbalanceSuccess(RrofitBalanceBean bean);
    void getbalanceOrderSuccess(List<BalanceOrderBean> bean);
    void getSalesMonthSuccess(List<SalesMonthBean> bean);
    void getbalanceDetailSuccess(TobeearnedDetailsBean bean);
    void getpayMentSuccess(List<PayMentListBean> bean);


}
