/*
 * Shows one paged, refreshable list of inventory records for the current shop, whose kind comes
 * from the TYPE argument set in getInstance. requestData asks the presenter for a page filtered by
 * that type and the current time range. inventoryDetailListSuc clears the adapter on a refresh,
 * appends otherwise, and reports the new count to the base class, while showErrorMsg reports
 * failure the same way. Tapping a row opens DocumentDetailActivity with the type and the row's id,
 * and setStartEndTime lets the host activity change the range.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.DetailInfoBean;
import com.torvelio.btw.ui.merchant.bean.InventoryDetailBean;
import com.torvelio.btw.ui.merchant.bean.InventoryDetailListBean;
import com.torvelio.btw.ui.merchant.mvp.InventoryDetailPresenter;
import com.torvelio.btw.ui.merchant.mvp.InventoryDetailView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.DateUtil;

public class InventoryDetailFragment extends BaseFragmentRefresh<InventoryDetailPresenter, RecyclerView> implements InventoryDetailView {

    private static final String TYPE = "TYPE";
    private CommonAdapter<InventoryDetailBean> mRvAdapter;
    private String type;
    private String shopId;
    /**
     * Both times start as empty strings and are sent as they are until setStartEndTime replaces
     * them.
     */
    private String timeStart = "";
    private String timeEnd = "";
    private String timeType;

    public static InventoryDetailFragment getInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        InventoryDetailFragment fragment = new InventoryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_inventory_detail;
    }

    @Override
    public InventoryDetailPresenter initPresenter() {
        return new InventoryDetailPresenter(this);
    }

    @Override
    public void initView() {
        type = getArguments().getString(TYPE);

        // The label depends only on type: "1" gives the stock-in label, "2" the stock-out label,
        // and any other value, including null, gets the check label.
        if (isPut()) {
            timeType = "入库时间：";
        } else {
            if (isOut()) {
                timeType = "出库时间：";
            } else {
                //type = "3"
                timeType = "盘点时间：";
            }
        }

        shopId = UserBiz.getShopId();
        initRv();
    }

    @Override
    public void requestData() {
        // Page and page size come from the base class; the type and time range are the ones stored
        // on this fragment.
        getPresenter().inventoryDetailList(shopId, timeStart, timeEnd, type, getPage(), getPageSize());
    }

    private boolean isPut() {
        return "1".equals(type);
    }

    private boolean isOut() {
        return "2".equals(type);
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<InventoryDetailBean>(mContext, R.layout.frg_inventory_detail_item) {
            @Override
            protected void convert(ViewHolder mHolder, InventoryDetailBean item, int position) {
                // add_time is formatted by DateUtil to minute precision with the pattern
                // yyyy-MM-dd HH:mm.
                mHolder.setText(R.id.frg_inventory_detail_item_no, item.getReceipt_sn())
                        .setText(R.id.frg_inventory_detail_item_time_type, timeType)
                        .setText(R.id.frg_inventory_detail_item_time, DateUtil.timestampToStr(item.getAdd_time(), "yyyy-MM-dd HH:mm"));

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.gray3));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

                String id;
                id = mRvAdapter.getDataByPosition(position).getId();

                Bundle bundle = DocumentDetailActivity.getBundle(type, id);
                gotoActivity(DocumentDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the rows still shown to failureAfter, since a failed request leaves the adapter
        // unchanged.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void inventoryDetailListSuc(InventoryDetailListBean bean) {
        // A refresh replaces the list; otherwise the new page is appended after the rows already
        // loaded.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void detailInfoSuc(DetailInfoBean bean) {

    }

    public void setStartEndTime(String startTime, String endTime) {
        // The range is stored before startRefresh runs, so any request issued through requestData
        // reads the new values.
        timeStart = startTime;
        timeEnd = endTime;
        startRefresh();
    }
}
