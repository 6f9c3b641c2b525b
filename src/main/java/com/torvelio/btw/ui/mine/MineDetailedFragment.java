/*
 * Shows one page of the balance history list for a type code, loaded in pages through
 * MineWalletPresenter with an optional time range. initView reads the type from the arguments and
 * builds the list, which triggers the first request. Results come back through MineDetailed, which
 * replaces the items on refresh or appends them on later pages. setStartEndTime from the hosting
 * activity changes the range and restarts loading, and tapping a row opens the detail screen for
 * that entry's id.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.torvelio.btw.ui.mine.mvp.MineWalletPresenter;
import com.torvelio.btw.ui.mine.mvp.MineWalletView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;

public class MineDetailedFragment extends BaseFragmentRefresh<MineWalletPresenter, RecyclerView> implements MineWalletView {

    /**
     * Holds every loaded row across pages; its item count is reported to the base class after each
     * success or failure.
     */
    private CommonAdapter<MineDetailedBean.ListBean> mRvAdapter;
    private String mType;
    private String startTime;
    private String endTime;

    /**
     * A null type is stored as is and later sent unchanged to the presenter, which the "全部" tab
     * uses.
     */
    public static MineDetailedFragment getInstance(String type) {
        MineDetailedFragment detailedFragment = new MineDetailedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        detailedFragment.setArguments(bundle);
        return detailedFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_pull_recyclerview;
    }

    @Override
    public MineWalletPresenter initPresenter() {
        return new MineWalletPresenter(this);
    }

    @Override
    public void initView() {
        // 设置空布局图片
        super.setEmptyLayoutImgText(R.mipmap.account_detail_null, R.string.account_detail_null);

        // Arguments must have been set by getInstance; a fragment created otherwise has none and
        // fails here.
        mType = getArguments().getString("type");
        initRv();
    }

    @Override
    public void requestData() {
        // startTime and endTime stay null until setStartEndTime is called, so the first load has
        // no time limits.
        getPresenter().MineDetailed(mType, startTime, endTime, getPage(), getPageSize());
    }

    private void initRv() {

        mRvAdapter = new CommonAdapter<MineDetailedBean.ListBean>(mContext, R.layout.item_mine_detailed_rv) {
            @Override
            protected void convert(ViewHolder mHolder, MineDetailedBean.ListBean item, int position) {

                TextView item_mine_detail_tv_type = mHolder.getView(R.id.item_mine_detail_tv_type);
                item_mine_detail_tv_type.setText(item.getStatus());
                TextView item_mine_detail_tv_timer = mHolder.getView(R.id.item_mine_detail_tv_timer);
                item_mine_detail_tv_timer.setText(item.getAdd_time());
                TextView item_mine_detail_tv_money = mHolder.getView(R.id.item_mine_detail_tv_money);
                // The constant is compared first so a null type gives the "-" branch; for example
                // balance "12.50" shows as "+12.50" only when the type is "收入", and as "-12.50"
                // otherwise.
                if("收入".equals(item.getType())) {
                    item_mine_detail_tv_money.setText("+" + item.getBalance());
                } else {
                    item_mine_detail_tv_money.setText("-" + item.getBalance());
                }
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Draws a 0.2dp line between rows.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, DensityUtil.dp2px(0.2f), R.color.line_dark_color, false));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's full data list, so it matches the row that
                // was tapped.
                bundle.putString("balance_id", mRvAdapter.getAllData().get(position).getId());
                gotoActivity(MineDetailDetailsActivity.class, bundle);
            }
        });

        // Loads the first page as soon as the list is ready, before any time range is chosen.
        requestData();
    }

    public void setStartEndTime(String start, String end) {
        startTime = start;
        endTime = end;

        // The base class's refresh runs the next request, which then sends the new range.
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passing the current count lets the base class tell a failed first load, with no rows,
        // from a failed later page.
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * Left empty: this fragment only sends the MineDetailed request, so of the view callbacks only
     * MineDetailed and showErrorMsg do work here.
     */
    @Override
    public void MineWallet(MineWalletBean bean) {

    }

    @Override
    public void MinePutForward(CommonBean bean) {

    }

    @Override
    public void MineDetailed(MineDetailedBean bean) {
        // A refresh replaces old rows; a later page adds to them.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        // A null list adds nothing but still reaches successAfter, so loading ends either way.
        if (bean.getList() != null) {
            mRvAdapter.addAllData(bean.getList());
        }
        // Reports the total row count, not the page size, after each page.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void MineDetailDetailsBean(MineDetailDetailsBean bean) {

    }
}
