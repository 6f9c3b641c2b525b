/*
 * Lists withdrawal records a page at a time and opens a detail screen for a tapped record.
 * requestData sends the paging base's current page and a fixed page size of "15" to
 * CashwithdrawalPresenter.moneyRecord. moneyRecordSuccess replaces the rows on refresh or appends
 * them otherwise, then reports the row count. showErrorMsg shows a toast and reports failure with
 * the same count. Rows go into mRefreshView, the list supplied by BaseActivityPageOneRefresh,
 * rather than into a bound field. The bank-related callbacks are empty.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BankListBean;
import com.torvelio.btw.ui.mine.bean.DiscountRecordBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.SelectBankBean;
import com.torvelio.btw.ui.mine.mvp.CashwithdrawalPresenter;
import com.torvelio.btw.ui.mine.mvp.CashwithdrawalView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.utils.DateUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能描述：提现记录
 */

public class DiscountRecordActivity extends BaseActivityPageOneRefresh<CashwithdrawalPresenter, RecyclerView> implements CashwithdrawalView {
    private CommonAdapter<DiscountRecordBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discountrecord;
    }

    @Override
    public CashwithdrawalPresenter initPresenter() {
        return new CashwithdrawalPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("提现记录");
        initRv();
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<DiscountRecordBean>(mContext, R.layout.item_discountrecord) {
            @Override
            protected void convert(ViewHolder mHolder, DiscountRecordBean item, int position) {
                // Each row shows the status text, the record time and the amount.
                mHolder.setText(R.id.statusTips, item.getStatusTips())
                        .setText(R.id.time, DateUtil.timestampToStr(item.getTime() + "", "yyyy-MM-dd HH:mm:ss"))
                        .setText(R.id.money, item.getMoney());
            }
        };
        // mRefreshView is the refreshable list owned by the base class; this screen does not bind
        // one of its own.
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 1, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle=new Bundle();
                // The whole bean is passed under the key "bean" as a Serializable, so the cast
                // succeeds only if the bean type implements Serializable.
                bundle.putSerializable("bean",(Serializable) mRvAdapter.getAllData().get(position));
                gotoActivity(DiscountRecordDetailsActivity.class,bundle);
            }
        });
    }


    @Override
    public void requestData() {
        Map map = new HashMap();
        // The page comes from the paging base; the page size is always the string "15".
        map.put("page", getPage());
        map.put("pageSize", "15");
        getPresenter().moneyRecord(map);
    }

    /**
     * Empty bodies kept only to satisfy CashwithdrawalView; this screen uses only the record-list
     * callback and showErrorMsg.
     */
    @Override
    public void getBankListSuccess(BankListBean bankListBeans) {


    }

    @Override
    public void getBandBank(List<LogisticsListBean> bandListBeans) {


    }

    @Override
    public void SelectBankSuccess(SelectBankBean bankListBeans) {


    }

    @Override
    public void moneyRecordSuccess(List<DiscountRecordBean> discountRecordBeans) {
        // On refresh the old rows are cleared; otherwise the new page is appended.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(discountRecordBeans);
        // Reports the total number of rows held after adding this page.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Errors keep the existing rows and report failure with their count.
        failureAfter(mRvAdapter.getItemCount());
    }
}
