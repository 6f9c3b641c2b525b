/*
 * Callbacks through which ServicePresenter hands each successful response to the screen: list,
 * details, and add- or cancel-collect results.
 */
package com.torvelio.btw.ui.service.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.service.bean.ServiceDetailsBean;
import com.torvelio.btw.ui.service.bean.ServiceListBean;
import com.yang.base.mvp.BaseView;

public interface ServiceView extends BaseView {
    void ServiceList(ServiceListBean bean);
    void ServiceDetails(ServiceDetailsBean bean);
    void AddCollectSuc(CommonBean bean);
    void CancelCollectSuc(CommonBean bean);
}
