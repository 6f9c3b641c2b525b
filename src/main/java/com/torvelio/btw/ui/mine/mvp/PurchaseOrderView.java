/*
 * Callback interface extending BaseView whose four methods receive parsed responses: a
 * DemandListBean, a CommonBean for two separate operations, and a MinePurchaseDetailBean for one
 * record.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.mine.bean.MinePurchaseDetailBean;
import com.yang.base.mvp.BaseView;

public interface PurchaseOrderView extends BaseView {
    void DemandListSuc(DemandListBean demandListBean);

    void DemandDeleteSuc(CommonBean commonBean);

    void DemandSuccessSuc(CommonBean commonBean);

    void DemandListDetailsSuc(MinePurchaseDetailBean minePurchaseDetailBean);

}
