/*
 * Shows a pull-to-refresh vertical list of ten rows with thin dividers and no presenter. initView
 * sets the title, then calls initRefresh and initRecyclerView. initRecyclerView fills ten
 * placeholder strings, binds them, and calls requestData. requestData loads nothing and only
 * reports success with the value 10 to the base class.
 */
package com.torvelio.btw.ui.stat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RankDetailsActivity extends BaseActivityRefresh<BasePresenter, RecyclerView> {

    private List<String> recyclerLists = new ArrayList<>();
    private CommonAdapter<String> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_statistical_details;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("排行详情");

        initRefresh();
        initRecyclerView();
    }

    @Override
    public void requestData() {
        // Only calls successAfter with 10, the same count as the rows added in initRecyclerView;
        // no data is fetched.
        successAfter(10);
    }

    private void initRecyclerView() {
        for (int i = 0; i < 10; i++) {
            recyclerLists.add("第一个" + i);
        }

        mRvAdapter = new CommonAdapter<String>(mContext, R.layout.item_stat_detail_rv) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                TextView item_stat_detail_tv_name = mHolder.getView(R.id.item_stat_detail_tv_name);
                TextView item_stat_detail_tv_num = mHolder.getView(R.id.item_stat_detail_tv_num);
                // The row text comes from the position, not from the item string, so position 0
                // shows "1 钢笔"; the count is the fixed text 20000.
                item_stat_detail_tv_name.setText((position + 1) + " 钢笔");
                item_stat_detail_tv_num.setText("20000");
            }
        };

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The divider height is 0.2dp converted to pixels with DensityUtil.
        ListItemDecoration mDividerDecoration = new ListItemDecoration(mContext, DensityUtil.dp2px(0.2f), R.color.line_dark_color, false);
        mRefreshView.addItemDecoration(mDividerDecoration);
        mRefreshView.setAdapter(mRvAdapter);

        // The rows are handed to the adapter only after it is attached to the RecyclerView.
        mRvAdapter.addAllData(recyclerLists);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Item clicks are received but do nothing.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
            }
        });
        requestData();
    }
}
