/*
 * Success callbacks for MineRechargePresenter: page data arrives through GetRechargeSuc and the
 * recharge outcome through MineRecharge.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.MineRechargeBean;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.yang.base.mvp.BaseView;

public interface MineRechargeView extends BaseView {

    void MineRecharge(PayResultBean setSuc);

    void GetRechargeSuc(MineRechargeBean getSuc);
}
