/*
 * getMyintegral receives the SelectIntegralBean from each successful center request.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.SelectIntegralBean;
import com.yang.base.mvp.BaseView;

public interface SelectIntegralDataView extends BaseView {

    void getMyintegral(SelectIntegralBean selectIntegralBean);
}
