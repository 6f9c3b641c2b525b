/*
 * Callbacks the presenter uses to hand each report's parsed response to the screen, one per
 * report. Failures go through the presenter's showErrorMsg instead of these methods.
 */
package com.torvelio.btw.ui.report.mvp;

import com.torvelio.btw.ui.report.bean.CheckReportBean;
import com.torvelio.btw.ui.report.bean.ClientReportBean;
import com.torvelio.btw.ui.report.bean.OrderReportBean;
import com.torvelio.btw.ui.report.bean.PeriodReportBean;
import com.torvelio.btw.ui.report.bean.ProductReportBean;
import com.yang.base.mvp.BaseView;

public interface ReportManageView extends BaseView{
    /**
     * Called only after the loading dialog has been dismissed.
     */
    void orderReportSuc(OrderReportBean bean);

    void productReportSuc(ProductReportBean bean);

    void periodReportSuc(PeriodReportBean bean);

    void checkReportSuc(CheckReportBean bean);

    void clientReportSuc(ClientReportBean bean);
}
