/*
 * Success callbacks for the evaluation presenter, one per request. The reply callback takes no
 * argument because the presenter drops the reply response.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.EvaluationDetailsBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationManageBean;
import com.yang.base.mvp.BaseView;

public interface EvaluationManageView extends BaseView {
    void evaluationManageSuc(EvaluationManageBean bean);
    void evaluationReplySuc();
    void evaluationDetailsSuc(EvaluationDetailsBean bean);
}
