/*
 * A menu screen with five report entries. Tapping one opens the matching report screen. It loads
 * no data of its own, so initPresenter returns no presenter and requestData is empty.
 */
package com.torvelio.btw.ui.report;

import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

public class ReportManageActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        // The views whose ids are bound in onClick below must exist in this layout.
        return R.layout.act_report_manage;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("报表管理");
    }

    @Override
    public void requestData() {

    }

    /**
     * Butter Knife binds all five ids to one handler. An id added here without a matching case in
     * the switch does nothing when tapped.
     */
    @OnClick({R.id.act_report_manage_order, R.id.act_report_manage_client, R.id.act_report_manage_product, R.id.act_report_manage_check,
            R.id.act_report_manage_period})
    public void onClick(View view){
        // Each case starts one report activity, passing its class to gotoActivity.
        switch (view.getId()){
            case R.id.act_report_manage_order://订单
                gotoActivity(OrderReportActivity.class);
                break;
            case R.id.act_report_manage_client://客户
                gotoActivity(ClientReportActivity.class);
                break;
            case R.id.act_report_manage_product://产品
                gotoActivity(ProductReportActivity.class);
                break;
            case R.id.act_report_manage_check://核销
                gotoActivity(CheckReportActivity.class);
                break;
            case R.id.act_report_manage_period://回款
                gotoActivity(PeriodReportActivity.class);
                break;
        }
    }

}
