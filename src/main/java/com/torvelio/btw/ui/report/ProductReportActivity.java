/*
 * Lists per-product sales in a RecyclerView for a chosen period, taken from four tabs. initView
 * wires the title-bar time button, the tabs and the list adapter, so these views must exist before
 * requestData runs. selectPos maps the tab to mType, and only the fourth tab keeps a custom range
 * from SelectTimeActivity. Each change calls ReportManagePresenter.productReport with the type and
 * times. productReportSuc hands the returned list to the adapter, whose convert fills one row per
 * item.
 */
package com.torvelio.btw.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

/**
 * 产品报表
 */
public class ProductReportActivity extends BaseActivity<ReportManagePresenter> implements ReportManageView {
    /**
     * Links the picker launch to onActivityResult, so that only its result sets the range.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.act_product_report_tab_layout)
    CommonTabLayout act_product_report_tab_layout;
    @BindView(R.id.act_product_report_rv)
    RecyclerView act_product_report_rv;
    /**
     * Holds the list adapter; it is created in initRv, before any report data can be delivered to
     * productReportSuc.
     */
    private CommonAdapter<ProductReportBean.ListBean> mRvAdapter;
    /**
     * 1:今日 2:本周 3:本月 4:筛选
     */
    private int mType = 1;
    /**
     * Custom range start; null unless the fourth tab is current, since selectPos clears it for the
     * other tabs.
     */
    private String mStartTime = null;
    /**
     * Custom range end, cleared along with mStartTime.
     */
    private String mEndTime = null;
    @Override
    public int getLayoutId() {
        return R.layout.act_product_report;
    }

    @Override
    public ReportManagePresenter initPresenter() {
        return new ReportManagePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("产品报表");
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
        initRv();
    }

    @Override
    public void requestData() {
        // Example: the "本周" tab is position 1, giving mType 2, sent as "2" with null times.
        getPresenter().productReport(String.valueOf(mType), mStartTime, mEndTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1; anything else, or another request code, leaves the range and the list
        // as they are.
        if (-1 == resultCode && REQUEST_CODE == requestCode) {
            mStartTime = data.getStringExtra("DOUBLE_TIME_START");
            mEndTime = data.getStringExtra("DOUBLE_TIME_END");
            // Reloads under mType 4, because the button that opens the picker is visible only on
            // the fourth tab.
            requestData();
        }
    }

    private void initTab() {
        // Unlike the other report screens there are only four tabs, so the custom type here is 4,
        // not 6.
        act_product_report_tab_layout.setTabData(TabDataUtil.getTabData("今日", "本周", "本月", "筛选"));
        act_product_report_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPos(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab reloads the list.
                selectPos(position);
            }
        });
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<ProductReportBean.ListBean>(mContext, R.layout.frg_product_report_item) {
            @Override
            protected void convert(ViewHolder mHolder, ProductReportBean.ListBean item, int position) {
                // Each row shows the product title, then labelled sales count, sales money and
                // member count; for example, a sales value of 12 renders as "销量:12".
                mHolder
                        .setText(R.id.frg_product_report_item_title, item.getItem_title())
                        .setText(R.id.frg_product_report_item_sales, String.format("销量:%s", item.getSales_num()))
                        .setText(R.id.frg_product_report_item_sales_money, String.format("销售额:%s", item.getTmoney()))
                        .setText(R.id.frg_product_report_item_member_num, String.format("成交用户:%s", item.getMember_num()));
            }
        };
        act_product_report_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_product_report_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_product_report_rv);
    }

    private void selectPos(int pos) {
        mType = pos + 1;
        // Position 3 gives mType 4 and shows the time button; any other position clears the range
        // and hides the button.
        if (mType == 4) {
            mYangTitleBar.setRightTextVisible(true);
        } else {
            mStartTime = null;
            mEndTime = null;
            mYangTitleBar.setRightTextVisible(false);
        }
        // The request runs at once, so the custom tab first loads with a null range until the
        // picker returns a range.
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
        // The bean's list goes to the adapter through replaceData, and each item is drawn by
        // convert in initRv.
        mRvAdapter.replaceData(bean.getList());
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
