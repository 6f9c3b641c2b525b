/*
 * Lists the current shop's quote orders in a paged, pull-to-refresh RecyclerView and lets the user
 * open or delete each one. requestData asks the presenter for one page, and MineQuoteOrderSuc
 * either replaces or extends the adapter before telling the refresh base class the new item count.
 * Deleting takes three steps through shared fields: a row's delete button records its position,
 * the confirm dialog copies it and sends the delete request, and DemandDeleteSuc removes that
 * copied position. Tapping a row opens either the finished-purchase screen or the quote details,
 * depending on the row's status.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.NeedBean;
import com.torvelio.btw.ui.merchant.bean.MineQuoteOrderDetailsBean;
import com.torvelio.btw.ui.merchant.mvp.MineQuoteOrderPresenter;
import com.torvelio.btw.ui.merchant.mvp.MineQuoteOrderView;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.List;

public class MineQuoteOrderActivity extends BaseActivityRefresh<MineQuoteOrderPresenter, RecyclerView> implements MineQuoteOrderView {

    /**
     * Holds every loaded DemandBean; its item count is what the success and failure callbacks hand
     * back to the refresh base class.
     */
    private CommonAdapter<DemandBean> mRvAdapter;

    /**
     * Created on the first delete tap and reused for all later rows.
     */
    private PromptDialog mDeleteDialog;
    /**
     * Overwritten by every delete tap, whether or not the dialog is confirmed.
     */
    private int mDeletePos;
    /**
     * Fixed only when delete is confirmed, so DemandDeleteSuc removes the row the request was
     * actually sent for.
     */
    private int mConfirmedDeletePos;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_quote_order;
    }

    @Override
    public MineQuoteOrderPresenter initPresenter() {
        return new MineQuoteOrderPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的报价单");

        super.setEmptyLayoutImgText(R.mipmap.order_null, R.string.quote_order_null);

        initRv();
    }

    @Override
    public void requestData() {
        // Page and page size come from the refresh base class; the literal "2" and the shop id
        // from UserBiz are passed through as they are.
        getPresenter().MineQuoteOrder(getPage(), getPageSize(), "2", UserBiz.getShopId());
    }

    /**
     * 初始化列表适配器
     */

    private void initRv() {
        mRvAdapter = new CommonAdapter<DemandBean>(mContext, R.layout.frg_demand_item) {
            @Override
            protected void convert(ViewHolder mHolder, final DemandBean item, int position) {
                // The head path from the bean is appended to a fixed host prefix to build the
                // image URL.
                mHolder.loadImage(mContext, "http://www.mall.example" + item.getHead(), R.id.frg_demand_item_head)
                        .setText(R.id.frg_demand_item_title, item.getTitle())
                        .setVisible(R.id.frg_demand_item_delete, true)
                        .setText(R.id.frg_demand_item_time, DateUtil.timeStampFormat(item.getAdd_time()))
                        .setText(R.id.frg_demand_item_address, item.getProvinceArea());

                TextView quoteTv = mHolder.getView(R.id.frg_demand_item_quote_num);
                // The quote-count view is handed to the bean instead of having its text set here.
                item.setQuoteTv(quoteTv);

                GridViewScroll gridView = mHolder.getView(R.id.frg_demand_item_gv);
                // Builds a fresh grid adapter for this row's needs on every bind.
                MineQuoteOrderActivity.this.initGridView(gridView, item.getNeed());

                // Both branches are needed because recycled rows would otherwise keep the success
                // badge from an earlier item.
                if ("2".equals(item.getStatus())) {
                    mHolder.setVisible(R.id.frg_demand_item_suc_img, true);
                } else {
                    mHolder.setVisible(R.id.frg_demand_item_suc_img, false);
                }

                /*删除*/
                mHolder.setOnClickListener(R.id.frg_demand_item_delete, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View mView, int mPos) {
                        // mPos is the adapter position passed in when the listener was attached
                        // for this bind.
                        mDeletePos = mPos;

                        if (mDeleteDialog == null) {
                            mDeleteDialog = new PromptDialog(mContext, "是否删除当前报价单?");
                            // This listener is built only once but reads the mDeletePos field when
                            // it fires, so it always acts on the most recently tapped row.
                            mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                                @Override
                                public void onClick() {
                                    mConfirmedDeletePos = mDeletePos;
                                    // Looks up the row by its position when confirm is pressed and
                                    // sends that row's id with the shop id.
                                    getPresenter().DemandDelete(mRvAdapter.getDataByPosition(mConfirmedDeletePos).getId(), UserBiz.getShopId());
                                }
                            });
                        }
                        mDeleteDialog.show();
                    }
                });
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, final int position) {
                DemandBean tempBean = mRvAdapter.getDataByPosition(position);
                // Status "2" opens PurchaseFinishActivity with a tab index taken from order_status
                // (1→2, 2→1, 3→3). Any other order_status leaves INDEX unset. All other statuses
                // open the quote details by demand id.
                if ("2".equals(tempBean.getStatus())) {
                    Bundle bundle = new Bundle();
                    switch (tempBean.getOrder_status()) {
                        case "1": //报价
                            bundle.putInt(INDEX, 2);
                            break;
                        case "2": // 已成交
                            bundle.putInt(INDEX, 1);
                            break;
                        case "3": // 成交失败
                            bundle.putInt(INDEX, 3);
                            break;
                    }
                    gotoActivity(PurchaseFinishActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    // Reads the same row as tempBean, via the full data list.
                    bundle.putString("demand_id",mRvAdapter.getAllData().get(position).getId());
                    gotoActivity(QuoteDetailsActivity.class,bundle);
                }
            }
        });
    }

    /**
     * Bundle key for the tab index that is handed to PurchaseFinishActivity.
     */
    public static final String INDEX = "index";

    /**
     * Shows a row's need categories as a read-only grid; each cell's icon comes from its position,
     * not from the category.
     */
    private void initGridView(GridViewScroll gridView, List<NeedBean> list) {
        // Disabling the grid keeps it from taking touches meant for the row.
        gridView.setEnabled(false);
        gridView.setClickable(false);

        BaseCommonAdapter<NeedBean> adapter = new BaseCommonAdapter<NeedBean>(mContext, R.layout.frg_demand_gv_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, NeedBean item, int position) {
                mHolder
                        .setBackgroundResource(R.id.frg_demand_gv_item_img, CommonUtil.getDemandIcon(position))
                        .setText(R.id.frg_demand_gv_item_title, item.getCate_name());
            }
        };
        gridView.setAdapter(adapter);

        adapter.addAllData(list);
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current count so the base class can pick between the error and empty states.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void MineQuoteOrderSuc(DemandListBean bean) {
        // A refresh replaces the list, while a load-more appends the next page after the rows
        // already shown.
        if (isRefresh())
            mRvAdapter.clearData();
        mRvAdapter.addAllData(bean.getList());

        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void DemandListDetailsSuc(MineQuoteOrderDetailsBean bean) {

    }


    @Override
    public void ModifyQuotationSuc(CommonBean bean) {

    }


    @Override
    public void DemandDeleteSuc(CommonBean bean) {
        showToast("删除成功");
        // Removes the row saved when delete was confirmed, then passes the new count to the refresh
        // base class, which may now be zero.
        mRvAdapter.removeData(mConfirmedDeletePos);
        successAfter(mRvAdapter.getItemCount());
    }
}
