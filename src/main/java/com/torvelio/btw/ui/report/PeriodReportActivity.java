/*
 * Shows a period report of visitor count, page views and a member figure for a chosen time span.
 * It has the same six period tabs as the order report. Tab selection sets mType through selectPos,
 * and the sixth tab shows a "时间" title-bar button that opens SelectTimeActivity for a custom
 * range. A tab change or a returned range calls requestData, which passes the type and times to
 * ReportManagePresenter.periodReport. periodReportSuc fills the three text views from the bean's
 * info part, and the other report callbacks are left empty.
 */
package com.torvelio.btw.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.report.bean.CheckReportBean;
import com.torvelio.btw.ui.report.bean.ClientReportBean;
import com.torvelio.btw.ui.report.bean.OrderReportBean;
import com.torvelio.btw.ui.report.bean.PeriodReportBean;
import com.torvelio.btw.ui.report.bean.ProductReportBean;
import com.torvelio.btw.ui.report.mvp.ReportManagePresenter;
import com.torvelio.btw.ui.report.mvp.ReportManageView;
import com.torvelio.btw.ui.stat.SelectTimeActivity;
import com.torvelio.btw.utils.TabDataUtil;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.CommonTabLayout;
import com.yang.base.tablayout.listener.OnTabSelectListener;

/**
 * 周期报表
 */
public class PeriodReportActivity extends BaseActivity<ReportManagePresenter> implements ReportManageView {
    /**
     * Matches the picker's result in onActivityResult, so that only SelectTimeActivity can change
     * the stored range.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.act_period_report_tab_layout)
    CommonTabLayout act_period_report_tab_layout;
    @BindView(R.id.act_period_report_visitor_num)
    TextView act_period_report_visitor_num;
    @BindView(R.id.act_period_report_views)
    TextView act_period_report_views;
    @BindView(R.id.act_period_report_member_num)
    TextView act_period_report_member_num;
    /**
     * 1:昨日 2:近7日 3:近30日  4:本周 5:本月 6:筛选
     */
    private int mType = 1;
    /**
     * Custom range start; null whenever a preset tab is current, because selectPos clears it.
     */
    private String mStartTime = null;
    /**
     * Custom range end, cleared together with mStartTime.
     */
    private String mEndTime = null;
    @Override
    public int getLayoutId() {
        return R.layout.act_period_report;
    }

    @Override
    public ReportManagePresenter initPresenter() {
        return new ReportManagePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("周期报表");
        mYangTitleBar.setRightText("时间");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = SelectTimeActivity.getBundle(mStartTime, mEndTime);
                gotoActivity(SelectTimeActivity.class, bundle, REQUEST_CODE);
            }
        });
        initTab();
    }

    @Override
    public void requestData() {
        // Example: the "近30天" tab is position 2, giving mType 3, sent as "3" with null times.
        getPresenter().periodReport(String.valueOf(mType), mStartTime, mEndTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) from this request code updates the range; a cancelled picker changes
        // nothing.
        if (-1 == resultCode && REQUEST_CODE == requestCode) {
            mStartTime = data.getStringExtra("DOUBLE_TIME_START");
            mEndTime = data.getStringExtra("DOUBLE_TIME_END");
            // Reloads with the new range under the current mType, which is 6, since the picker is
            // reachable only while the custom tab shows its button.
            requestData();
        }
    }

    private void initTab() {
        // Positions 0 to 5 map to types 1 to 6 in selectPos, so reordering these labels changes
        // what each type number means.
        act_period_report_tab_layout.setTabData(TabDataUtil.getTabData("昨日", "近7天", "近30天", "本周", "本月", "筛选"));
        act_period_report_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPos(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the current tab again reloads as well.
                selectPos(position);
            }
        });
    }

    private void selectPos(int pos) {
        mType = pos + 1;
        // Only the sixth tab keeps a picked range and shows the time button; any other tab clears
        // the range and hides it.
        if (mType == 6) {
            mYangTitleBar.setRightTextVisible(true);
        } else {
            mStartTime = null;
            mEndTime = null;
            mYangTitleBar.setRightTextVisible(false);
        }
        // This runs straight away; the custom tab first requests with a null range until the
        // picker returns one.
        requestData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void orderReportSuc(OrderReportBean bean) {

    }

    @Override
    public void productReportSuc(ProductReportBean bean) {

    }

    @Override
    public void periodReportSuc(PeriodReportBean bean) {
        // All three figures come from the bean's info part, which must be present.
        PeriodReportBean.InfoBean info = bean.getInfo();
        act_period_report_visitor_num.setText(info.getVisitors());
        act_period_report_views.setText(info.getViews());
        act_period_report_member_num.setText(info.getTurn_members());
    }

    @Override
    public void checkReportSuc(CheckReportBean bean) {

    }

    @Override
    public void clientReportSuc(ClientReportBean bean) {

    }
}
