/*
 * Single success callback that LookLogisticsPresenter fills with the fetched LookLogisticsBean.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.ui.order.bean.LookLogisticsBean;
import com.yang.base.mvp.BaseView;

public interface LookLogisticsView extends BaseView {
    void lookLogisticsSuc(LookLogisticsBean mBean);
}
