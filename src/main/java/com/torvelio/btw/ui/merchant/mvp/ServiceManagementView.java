/*
 * Callbacks the service-management presenter invokes after each successful request. The list and
 * category results carry their beans, while add, delete and update carry nothing.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.ServiceManageBean;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.yang.base.mvp.BaseView;

public interface ServiceManagementView extends BaseView {
    void ServiceManagementListSuc(ServiceManageBean bean);
    void AddServiceManagementSuc();
    void classifyListSuc(ClassifyListBean bean);
    void DeleteServiceManagementSuc();
    void UpdataServiceManagementSuc();

}
