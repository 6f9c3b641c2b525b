/*
 * Callbacks used by MineQuoteOrderPresenter; each one receives the response bean, including the
 * CommonBean from the price change and the delete, so the view gets the decoded result of every
 * request.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.merchant.bean.MineQuoteOrderDetailsBean;
import com.yang.base.mvp.BaseView;

public interface MineQuoteOrderView extends BaseView {
    void MineQuoteOrderSuc(DemandListBean bean);
    void  DemandListDetailsSuc(MineQuoteOrderDetailsBean bean);
    void  ModifyQuotationSuc(CommonBean bean);
    void  DemandDeleteSuc(CommonBean bean);

}
