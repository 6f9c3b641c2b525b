/*
 * Shows the user's purchase orders as a paged, refreshable list and lets the user publish a new
 * one, open one's details, or delete one with a long press. The base class calls requestData, the
 * presenter fetches a page, and the reply comes back through DemandListSuc or showErrorMsg.
 * Deleting is a three-step flow: a long press saves the row in mDeletePos, confirming the dialog
 * copies it to mConfirmedDeletePos and sends the delete request, and DemandDeleteSuc removes that
 * saved row. Any screen started with request code 17 that returns RESULT_OK causes a full refresh.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.ReleaseDemandActivity;
import com.torvelio.btw.ui.demand.bean.DemandBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.NeedBean;
import com.torvelio.btw.ui.mine.bean.MinePurchaseDetailBean;
import com.torvelio.btw.ui.mine.mvp.PurchaseOrderPresenter;
import com.torvelio.btw.ui.mine.mvp.PurchaseOrderView;
import com.torvelio.btw.utils.CommonUtil;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

public class MinePurchaseOrderActivity extends BaseActivityRefresh<PurchaseOrderPresenter, RecyclerView> implements PurchaseOrderView {

    /**
     * Holds every loaded row across pages, and its item count is what gets passed to the base
     * class after each load or delete.
     */
    private CommonAdapter<DemandBean> mRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_purchase_order;
    }

    @Override
    public PurchaseOrderPresenter initPresenter() {
        return new PurchaseOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的采购单");

        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightText("发布");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        // Publishing opens the release screen with request code 17, so a RESULT_OK from it reaches
        // onActivityResult and reloads the list.
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(ReleaseDemandActivity.class, 17);
            }
        });

        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.purchase_order_null);

        initRv();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from either the release screen or the
        // detail screen triggers the same refresh.
        if (RESULT_OK == resultCode) {
            startRefresh();
        }
    }

    @Override
    public void requestData() {

        // The base class supplies the page number and page size, and the fixed "3" and null
        // arguments are passed unchanged on every page.
        getPresenter().DemandList(getPage(), getPageSize(), "3", null);
    }

    private PromptDialog mDeleteDialog;
    /**
     * Changes on every long press that passes the quote check, even if the dialog is then
     * dismissed.
     */
    private int mDeletePos;
    /**
     * Freezes the position at confirm time, so the success callback removes the row the request
     * was sent for even if mDeletePos changes in between.
     */
    private int mConfirmedDeletePos;

    private void initRv() {
        mRvAdapter = new CommonAdapter<DemandBean>(mContext, R.layout.frg_demand_item) {
            @Override
            protected void convert(ViewHolder mHolder, DemandBean item, int position) {
                mHolder.loadImage(mContext, "http://www.demo-host.example" + item.getHead(), R.id.frg_demand_item_head)
                        .setText(R.id.frg_demand_item_title, item.getTitle())
                        .setText(R.id.frg_demand_item_time, DateUtil.timeStampFormat(item.getAdd_time()))
                        .setText(R.id.frg_demand_item_address, item.getProvinceArea());

                TextView quoteTv = (TextView) mHolder.getView(R.id.frg_demand_item_quote_num);
                // RecyclerView reuses holders, so each bind points the bean at the TextView that
                // is showing it right now.
                item.setQuoteTv(quoteTv);

                GridViewScroll gridView = (GridViewScroll) mHolder.getView(R.id.frg_demand_item_gv);
                // A new grid adapter is built on every bind, so recycled rows never keep a
                // previous item's needs.
                initGridView(gridView, item.getNeed());

                // Both branches set the visibility because a reused holder may still show the
                // image from another row; only status "2" shows it.
                if ("2".equals(item.getStatus())) {
                    mHolder.setVisible(R.id.frg_demand_item_suc_img, true);
                } else {
                    mHolder.setVisible(R.id.frg_demand_item_suc_img, false);
                }
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                String demandId = mRvAdapter.getDataByPosition(position).getId();

                // Rows without an id do nothing when tapped, and the detail screen uses request
                // code 17 so a RESULT_OK from it refreshes the list.
                if (StringUtil.isNotEmpty(demandId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("demand_id", demandId);
                    gotoActivity(MinePurchaseDetailActivity.class, bundle, 17);
                }
            }
        });

        mRvAdapter.setOnItemLongClickListener(new MultiItemTypeAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder mHolder, int position) {

                DemandBean bean = mRvAdapter.getDataByPosition(position);
                // Delete is blocked only when total is not "0" and status is not "2". For example,
                // total "3" with status "1" shows the toast, while total "3" with status "2", or
                // any row with total "0", opens the dialog.
                if (!"0".equals(bean.getTotal()) && !"2".equals(bean.getStatus())) {
                    showToast("有人报价不能删除");
                    // Returning true consumes the long press, so a normal item click does not
                    // follow it.
                    return true;
                }

                mDeletePos = position;
                // The dialog and its listener are built once; because the listener reads
                // mDeletePos when tapped, later long presses reuse it for their own rows.
                if (null == mDeleteDialog) {
                    mDeleteDialog = new PromptDialog(mContext, "是否删除当前采购单?");
                    mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            mConfirmedDeletePos = mDeletePos;
                            getPresenter().DemandDelete(mRvAdapter.getDataByPosition(mConfirmedDeletePos).getId());
                        }
                    });
                }
                mDeleteDialog.show();

                return true;
            }
        });
    }

    private void initGridView(GridViewScroll gridView, List<NeedBean> list) {
        // 使GridView失去焦点
        gridView.setEnabled(false);
        gridView.setClickable(false);

        BaseCommonAdapter<NeedBean> adapter = new BaseCommonAdapter<NeedBean>(
                mContext, R.layout.frg_demand_gv_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, NeedBean item, int position) {
                // The icon depends only on the cell's position in the grid, not on the need's
                // category.
                mHolder.setBackgroundResource(R.id.frg_demand_gv_item_img,
                        CommonUtil.getDemandIcon(position))
                        .setText(R.id.frg_demand_gv_item_title, item.getCate_name());
            }
        };

        gridView.setAdapter(adapter);
        adapter.addAllData(list);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current row count goes to the base class, so a failed page load still counts the
        // rows loaded earlier.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void DemandListSuc(DemandListBean bean) {
        // A refresh replaces the old rows, while a load-more page is added after the existing
        // ones.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }

        mRvAdapter.addAllData(bean.getList());

        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void DemandListDetailsSuc(MinePurchaseDetailBean bean) {

    }

    @Override
    public void DemandSuccessSuc(CommonBean bean) {

    }

    @Override
    public void DemandDeleteSuc(CommonBean bean) {

        showToast("删除成功");

        // Removes the row at the position saved when the delete was confirmed.
        mRvAdapter.removeData(mConfirmedDeletePos);

        // Reports the smaller count after removal, for example 0 after deleting the only row.
        successAfter(mRvAdapter.getItemCount());
    }
}
