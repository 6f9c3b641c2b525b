/*
 * Shows a customer report. It follows the same flow as the stock-check report, with six period
 * tabs, where the sixth selects a custom range chosen in SelectTimeActivity. mType, mStartTime and
 * mEndTime are updated by tab selection or by the picker result, and then requestData sends them
 * through the presenter's clientReport. The reply fills a header of member counts from two nested
 * beans and a list of customer rows with avatar, contact, order count, turnover and address. Only
 * clientReportSuc and showErrorMsg act; the other report callbacks are empty.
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

public class ClientReportActivity extends BaseActivity<ReportManagePresenter> implements ReportManageView {
    /**
     * Only compared against this activity's own results in onActivityResult.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.act_client_report_tab_layout)
    CommonTabLayout act_client_report_tab_layout;
    @BindView(R.id.act_client_report_rv)
    RecyclerView act_client_report_rv;
    @BindView(R.id.act_client_report_new_add)
    TextView act_client_report_new_add;
    @BindView(R.id.act_client_report_new_turn)
    TextView act_client_report_new_turn;
    @BindView(R.id.act_client_report_old_turn)
    TextView act_client_report_old_turn;
    @BindView(R.id.act_client_report_all_turn)
    TextView act_client_report_all_turn;

    /**
     * Tab index plus one, from 1 to 6. Value 6 is the custom-range tab, which is the only one that
     * keeps mStartTime and mEndTime.
     */
    private int mType = 1;
    private String mStartTime = null;
    private String mEndTime = null;
    private CommonAdapter<ClientReportBean.ListBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_client_report;
    }

    @Override
    public ReportManagePresenter initPresenter() {
        return new ReportManagePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("客户报表");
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
        // Sends the current type and range unchanged. For types 1 to 5 both bounds are null.
        getPresenter().clientReport(String.valueOf(mType), mStartTime, mEndTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves the range and the list as they were.
        if (RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            mStartTime = data.getStringExtra("DOUBLE_TIME_START");
            mEndTime = data.getStringExtra("DOUBLE_TIME_END");
            requestData();
        }
    }

    private void initTab() {
        // Tab order sets the type each tab sends. Reordering or adding tabs changes the values the
        // server receives, and selectPos's check for 6 would also have to change.
        act_client_report_tab_layout.setTabData(TabDataUtil.getTabData("昨日", "近7天", "近30天", "本周", "本月", "筛选"));
        act_client_report_tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPos(position);
            }

            @Override
            public void onTabReselect(int position) {
                selectPos(position);
            }
        });
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<ClientReportBean.ListBean>(mContext, R.layout.frg_client_report_item) {
            @Override
            protected void convert(ViewHolder mHolder, ClientReportBean.ListBean item, int position) {
                // The avatar URL is the fixed host prefix joined to getHead() as is. The head
                // value must be a path under that host, and a null head produces the prefix
                // followed by "null".
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getHead(), R.id.frg_client_report_item_img)
                        .setText(R.id.frg_client_report_item_name, item.getNickname())
                        .setText(R.id.frg_client_report_item_mobile, item.getMobile())
                        .setText(R.id.frg_client_report_item_order, String.format("订单数：%s", item.getOrder_num()))
                        .setText(R.id.frg_client_report_item_money, String.format("成交额：%s", item.getTurnmoney()))
                        .setText(R.id.frg_client_report_item_address, String.format("地址：%s", item.getAddress()));
            }
        };
        act_client_report_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_client_report_rv.setAdapter(mRvAdapter);
        RvUtil.solveNestQuestion(act_client_report_rv);
    }

    private void selectPos(int pos) {
        // Example: the last tab gives pos 5 and mType 6, which shows the time button and keeps the
        // range. The fourth tab gives mType 4, which hides the button and clears the range.
        mType = pos + 1;
        if(mType == 6) {
            mYangTitleBar.setRightTextVisible(true);
        } else {
            mStartTime = null;
            mEndTime = null;
            mYangTitleBar.setRightTextVisible(false);
        }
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
    }

    @Override
    public void clientReportSuc(ClientReportBean bean) {
        // The header reads from two beans. newmember fills the new-add and new-turn fields. In
        // turnmember, getMember_num fills act_client_report_all_turn and getTurn_num fills
        // act_client_report_old_turn.
        ClientReportBean.NewmemberBean newMember = bean.getNewmember();
        act_client_report_new_add.setText(newMember.getNewaddnum());
        act_client_report_new_turn.setText(newMember.getTurnnum());
        ClientReportBean.TurnmemberBean turnMember = bean.getTurnmember();
        act_client_report_all_turn.setText(turnMember.getMember_num());
        act_client_report_old_turn.setText(turnMember.getTurn_num());

        // Replaces the whole list, so customers from the previously chosen period are dropped.
        mRvAdapter.replaceData(bean.getList());
    }
}
