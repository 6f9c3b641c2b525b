/*
 * Lists this month's sales in a RecyclerView. requestData calls BalancePresenter.sales(), and
 * getSalesMonthSuccess replaces the adapter contents with the returned list and passes the new
 * count to successAfter. On an error a toast is shown and the current count goes to failureAfter.
 * The other BalanceView callbacks do nothing here.
 */
package com.torvelio.btw.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.torvelio.btw.ui.mine.mvp.BalancePresenter;
import com.torvelio.btw.ui.mine.mvp.BalanceView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;

import java.util.List;

public class SalesMonthActivity extends BaseActivityPageOneRefresh<BalancePresenter, RecyclerView> implements BalanceView {
    private CommonAdapter<SalesMonthBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_salesmonth;
    }

    @Override
    public BalancePresenter initPresenter() {
        return new BalancePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("本月销售");
        initSalesList();
    }

    @Override
    public void requestData() {
        getPresenter().sales();
    }

    private void initSalesList() {
        adapter = new CommonAdapter<SalesMonthBean>(mContext, R.layout.item_sales_month) {

            @Override
            protected void convert(ViewHolder mHolder, SalesMonthBean bean, int pos) {
                // Each row shows the time, the sales amount with a yuan sign in front, and the
                // commission text as received.
                mHolder.setText(R.id.sales_time, bean.getTime())
                        .setText(R.id.sales_money, "￥" + bean.getSales())
                        .setText(R.id.sales_commission, bean.getCommission());
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(adapter);
        // A 0.5 divider in the gray background color separates the rows.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.layout_gray_bg, true));
    }

    @Override
    public void showErrorMsg(String msg) {
        // The error is shown as a toast and the refresh or load-more is ended.
        showToast(msg);
        failureAfter(adapter.getItemCount());
    }

    @Override
    public void getSalesMonthSuccess(List<SalesMonthBean> bean) {
        // The old rows are replaced rather than appended, so each response is treated as the whole
        // list and a repeated request never duplicates rows.
        adapter.clearData();
        adapter.addAllData(bean);
        successAfter(adapter.getItemCount());
    }

    @Override
    public void getbalanceSuccess(RrofitBalanceBean bean) {

    }

    @Override
    public void getbalanceOrderSuccess(List<BalanceOrderBean> bean) {

    }

    @Override
    public void getbalanceDetailSuccess(TobeearnedDetailsBean bean) {

    }

    @Override
    public void getpayMentSuccess(List<PayMentListBean> bean) {

    }
}
