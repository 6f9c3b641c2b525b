/*
 * Shows a stock-check report. A three-tab bar picks the period type, a title-bar button opens
 * SelectTimeActivity to pick a custom range, and the presenter's checkReport reply fills a totals
 * header and a RecyclerView of item rows. mType, mStartTime and mEndTime are the shared state.
 * Both tab selection and the picker result update them and then call requestData, which sends them
 * unchanged. The class implements the whole ReportManageView, but only checkReportSuc and
 * showErrorMsg do anything; the other report callbacks are empty.
 */
package com.torvelio.btw.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.CommonTabLayout;
import com.yang.base.tablayout.listener.OnTabSelectListener;
import com.yang.base.utils.RvUtil;

public class CheckReportActivity extends BaseActivity<ReportManagePresenter> implements ReportManageView {
    /**
     * onActivityResult checks this code to recognise the picker's result; results carrying any
     * other request code are ignored.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.act_check_report_tab_layout)
    CommonTabLayout act_check_report_tab_layout;
    @BindView(R.id.act_check_report_rv)
    RecyclerView act_check_report_rv;
    @BindView(R.id.act_check_report_loss_num)
    TextView act_check_report_loss_num;
    @BindView(R.id.act_check_report_loss_money)
    TextView act_check_report_loss_money;

    /**
     * Period type sent to the server, always the selected tab index plus one: 1 or 2 for the first
     * two tabs, 3 for the custom-range tab. It starts at 1, the value of the first tab.
     */
    private int mType = 1;
    /**
     * Bounds of the custom range. They are null until a range is picked and are reset to null
     * whenever a non-custom tab is chosen.
     */
    private String mStartTime = null;
    private String mEndTime = null;
    private CommonAdapter<CheckReportBean.ListBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_check_report;
    }

    @Override
    public ReportManagePresenter initPresenter() {
        return new ReportManagePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("盘点报表");
        mYangTitleBar.setRightText("时间");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current range so the picker can start from it. Both values may be
                // null if no range has been picked yet.
                Bundle bundle = SelectTimeActivity.getBundle(mStartTime, mEndTime);
                gotoActivity(SelectTimeActivity.class, bundle, REQUEST_CODE);
            }
        });
        initTab();
        initRv();
    }

    @Override
    public void requestData() {
        // Also runs after every tab change and every accepted date pick. The three fields are sent
        // as they currently stand.
        getPresenter().checkReport(String.valueOf(mType), mStartTime, mEndTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled, the result code is not RESULT_OK, so the range, the request
        // and the list all stay as they were.
        if (RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            // These extra keys must match the ones SelectTimeActivity puts in its result Intent; a
            // missing key leaves that bound null.
            mStartTime = data.getStringExtra("DOUBLE_TIME_START");
            mEndTime = data.getStringExtra("DOUBLE_TIME_END");
            requestData();
        }
    }

    private void initTab() {
        act_check_report_tab_layout.setTabData(TabDataUtil.getTabData("本周", "本月", "筛选"));
        act_check_report_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reselect goes through the same path, so tapping the current tab again reloads
                // the report.
                selectPos(position);
            }

            @Override
            public void onTabReselect(int position) {
                selectPos(position);
            }
        });
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<CheckReportBean.ListBean>(mContext, R.layout.frg_check_report_item) {
            @Override
            protected void convert(ViewHolder mHolder, CheckReportBean.ListBean item, int position) {
                // Each label inserts its value with %s, so a null field appears as the text "null"
                // instead of throwing.
                mHolder.setText(R.id.frg_check_report_item_name, item.getItem_name())
                       .setText(R.id.frg_check_report_item_sku, String.format("规格：%s", item.getSku_name()))
                       .setText(R.id.frg_check_report_item_brand, String.format("品牌：%s", item.getBrand()))
                       .setText(R.id.frg_check_report_item_sys_num, String.format("库存数量：%s", item.getSystemkc()))
                       .setText(R.id.frg_check_report_item_real_num, String.format("盘点数量：%s", item.getRealkc()))
                       .setText(R.id.frg_check_report_item_num, String.format("盈亏数量：%s", item.getNum()))
                       .setText(R.id.frg_check_report_item_money, String.format("盈亏金额：%s", item.getGain_loss()));
            }
        };
        act_check_report_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_check_report_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_check_report_rv);
    }

    private void selectPos(int pos) {
        // Example: tapping the third tab gives pos 2 and mType 3. The time button is shown and any
        // picked range is kept. Tapping the first tab gives mType 1, hides the button and clears
        // the range, so the server receives nulls.
        mType = pos + 1;
        if (mType == 3) {
            mYangTitleBar.setRightTextVisible(true);
        } else {
            mStartTime = null;
            mEndTime = null;
            mYangTitleBar.setRightTextVisible(false);
        }
        // The request goes out at once. Choosing the custom tab before picking a range therefore
        // requests type 3 with null bounds.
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
    }

    @Override
    public void checkReportSuc(CheckReportBean bean) {
        // The header shows the totals from the info block. replaceData then replaces the whole row
        // list, so rows from the previous period do not remain.
        CheckReportBean.InfoBean info = bean.getInfo();
        act_check_report_loss_num.setText(info.getNum());
        act_check_report_loss_money.setText(info.getTmoney());

        mRvAdapter.replaceData(bean.getList());
    }

    @Override
    public void clientReportSuc(ClientReportBean bean) {
    }
}
