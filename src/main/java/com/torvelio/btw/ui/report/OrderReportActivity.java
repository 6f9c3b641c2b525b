/*
 * Shows an order report for a chosen period, as two groups of figures: paid orders and all orders,
 * each with money, order count and member count. A tab strip of six periods sets mType through
 * selectPos. The sixth tab reveals a "时间" button in the title bar, which opens SelectTimeActivity,
 * and its result supplies a start and end time. Both a tab change and a returned range call
 * requestData, which sends mType and the times to ReportManagePresenter.orderReport.
 * orderReportSuc writes the returned figures into the six text views, and the other report
 * callbacks are left empty.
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
 * 订单报表
 */
public class OrderReportActivity extends BaseActivity<ReportManagePresenter> implements ReportManageView {
    /**
     * Passed to SelectTimeActivity and checked in onActivityResult, so that only that screen's
     * result updates the stored range.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.act_order_report_tab_layout)
    CommonTabLayout act_order_report_tab_layout;
    @BindView(R.id.act_order_report_pay_money)
    TextView act_order_report_pay_money;
    @BindView(R.id.act_order_report_pay_num)
    TextView act_order_report_pay_num;
    @BindView(R.id.act_order_report_pay_member)
    TextView act_order_report_pay_member;
    @BindView(R.id.act_order_report_all_money)
    TextView act_order_report_all_money;
    @BindView(R.id.act_order_report_all_num)
    TextView act_order_report_all_num;
    @BindView(R.id.act_order_report_all_member)
    TextView act_order_report_all_member;
    /**
     * 1:昨日 2:近7日 3:近30日  4:本周 5:本月 6:筛选
     */
    private int mType = 1;
    /**
     * Start of the custom range; it stays null for the preset tabs, because selectPos clears it
     * for every tab except the sixth.
     */
    private String mStartTime = null;
    /**
     * End of the custom range, kept under the same rule as mStartTime.
     */
    private String mEndTime = null;
    @Override
    public int getLayoutId() {
        return R.layout.act_order_report;
    }

    @Override
    public ReportManagePresenter initPresenter() {
        return new ReportManagePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("订单报表");
        mYangTitleBar.setRightText("时间");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current range to the picker, so it can start from the last choice;
                // both values are null the first time.
                Bundle bundle = SelectTimeActivity.getBundle(mStartTime, mEndTime);
                gotoActivity(SelectTimeActivity.class, bundle, REQUEST_CODE);
            }
        });
        initTab();
    }

    @Override
    public void requestData() {
        // The type goes out as text; for example, tab position 2 gives mType 3 and the string "3".
        // The times are null unless the custom tab is in use.
        getPresenter().orderReport(String.valueOf(mType), mStartTime, mEndTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the stored range and the shown
        // figures unchanged.
        if (-1 == resultCode && REQUEST_CODE == requestCode) {
            mStartTime = data.getStringExtra("DOUBLE_TIME_START");
            mEndTime = data.getStringExtra("DOUBLE_TIME_END");
            // mType is not touched here, because the picker can only be opened while the title-bar
            // button is shown, that is while mType is 6.
            requestData();
        }
    }

    private void initTab() {
        // The tab order fixes the meaning of mType: positions 0 to 5 become types 1 to 6 in
        // selectPos, matching the field's own comment.
        act_order_report_tab_layout.setTabData(TabDataUtil.getTabData("昨日", "近7天", "近30天", "本周", "本月", "筛选"));
        act_order_report_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPos(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab also reloads, so tapping it again refreshes the
                // figures.
                selectPos(position);
            }
        });
    }

    private void selectPos(int pos) {
        // For example, position 5 gives mType 6 and shows the time button, while position 0 gives
        // mType 1 and hides it.
        mType = pos + 1;
        if (mType == 6) {
            mYangTitleBar.setRightTextVisible(true);
        } else {
            // Leaving the custom tab drops any picked range, so preset requests send null times.
            mStartTime = null;
            mEndTime = null;
            mYangTitleBar.setRightTextVisible(false);
        }
        // The request runs at once. On first switching to the custom tab the range is still null,
        // so the picker's result triggers a second request.
        requestData();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void orderReportSuc(OrderReportBean bean) {
        // The paid group and the all-orders group are read separately, and each must be present in
        // the bean for its three views to be filled.
        OrderReportBean.OrderBean payOrder = bean.getPayorder();
        act_order_report_pay_money.setText(payOrder.getTurnmoney());
        act_order_report_pay_num.setText(payOrder.getOrder_num());
        act_order_report_pay_member.setText(payOrder.getMember_num());
        OrderReportBean.OrderBean allOrder = bean.getAllorder();
        act_order_report_all_money.setText(allOrder.getTurnmoney());
        act_order_report_all_num.setText(allOrder.getOrder_num());
        act_order_report_all_member.setText(allOrder.getMember_num());
    }

    /**
     * Left empty because this screen only asks for the order report.
     */
    @Override
    public void productReportSuc(ProductReportBean bean) {

    }

    @Override
    public void periodReportSuc(PeriodReportBean bean) {

    }

    @Override
    public void checkReportSuc(CheckReportBean bean) {

    }

    @Override
    public void clientReportSuc(ClientReportBean bean) {

    }
}
