/*
 * Callbacks the cash-withdrawal presenter invokes after a successful request, one per request;
 * failures never come through here but go to the presenter's showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.BankListBean;
import com.torvelio.btw.ui.mine.bean.DiscountRecordBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.SelectBankBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface CashwithdrawalView extends BaseView{

    void getBankListSuccess(BankListBean bean);

    void getBandBank(List<LogisticsListBean> bean);

    void moneyRecordSuccess(List<DiscountRecordBean> beans);

    void SelectBankSuccess(SelectBankBean bean);

}
