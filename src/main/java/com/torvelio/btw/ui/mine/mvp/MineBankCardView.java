/*
 * Callbacks MineBankCardPresenter uses to deliver each successful bank card reply; errors go
 * through showErrorMsg instead.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.BankCardListBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.yang.base.mvp.BaseView;

public interface MineBankCardView extends BaseView{
    void MineBankCardList(MineBankCardLIstBean mineBankCardLIstBean);
    void AddMineBankSuc(CommonBean commonBean);
    void BankCardListSuc(BankCardListBean bankCardListBean);
    void deleteBankCard(CommonBean commonBean);
}
