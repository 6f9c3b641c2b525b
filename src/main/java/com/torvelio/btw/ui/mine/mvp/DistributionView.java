/*
 * Declares the callbacks that DistributionPresenter calls after the loading dialog is dismissed,
 * one for each kind of result. Two of them serve two requests each: getschoolNewsLabelSuccess
 * receives both school news lists, and earningsHelpSuccess receives both help lists.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface DistributionView extends BaseView{
    void getCenterMoneySuccess(DistributionBean bean);
    /**
     * Receives the chart list requested by getcenterChart.
     */
    void getgetcenterChartSuccess(List<DistributionBean.MoneyBean> beans);
    void getCenterTrainerSuccess(MineTrainerBean bean);
    void getCenterschoolSuccess(BusinessSchoolBean bean);
    void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean);
    void getguideAccessSuccess(VisitorShopingGuideBean bean);
    void earningsSuccess(MyBenefitsBean bean );
    void earningsHelpSuccess(List<EarningHelpListBean> bean);
    void updateLevel(UpdateLevelListBean bean);
}
