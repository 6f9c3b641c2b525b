/*
 * Success callbacks that LogisticsPresenter calls. Failures never come through this interface;
 * they go to showErrorMsg instead.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.ui.order.bean.WlCompanyListBean;
import com.yang.base.mvp.BaseView;

public interface LogisticsView extends BaseView {
    void logisticsCompanyListSuc(WlCompanyListBean mBean);
    void deliverGoodsSuc();
    void deliverOrderGoodsSuc();
}
