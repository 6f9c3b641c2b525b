/*
 * Callbacks DemandPresenter uses to deliver successful results, one per request; failures go
 * through the presenter's showErrorMsg instead.
 */
package com.torvelio.btw.ui.demand.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
import com.yang.base.mvp.BaseView;

public interface DemandView extends BaseView {
    void DemandListSuc(DemandListBean bean);

    void DemandListDetailsSuc(DemandListDetailsBean bean);

    void addPurseSuc(CommonBean bean);

    void DemandQuoteSuc(CommonBean bean);

    void ProcurementModifySuc(CommonBean bean);

    void AddCollectSuc(CommonBean bean);

    void CancelCollectSuc(CommonBean bean);

    /**
     * Takes no argument, because the presenter discards the response for this request.
     */
    void  OnceAgainSuc();
}
