/*
 * Lists the current shop's goods that are under inventory warning, with paging, and lets the user
 * cancel a good's warning. requestData asks the presenter for the list using the stored keyword
 * and the base refresh fragment's page values. inventoryListSuc replaces or appends rows, and
 * showErrorMsg reports the failure back to the base. Tapping a row's cancel control records its
 * position, a confirm dialog then sends that row's id to cancelWarning, and success restarts the
 * refresh. refreshKeyword only stores the keyword, so a new query happens on refreshData or a
 * later refresh.
 */
package com.torvelio.btw.ui.merchant;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.GoodsBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.torvelio.btw.ui.merchant.mvp.InventoryListPresenter;
import com.torvelio.btw.ui.merchant.mvp.InventoryListView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

public class InventoryWarningFragment extends BaseFragmentRefresh<InventoryListPresenter, RecyclerView>
        implements InventoryListView{
    private PromptDialog mCancelDialog;
    private CommonAdapter<GoodsBean> mRvAdapter;
    /**
     * Read once in initView, so every request uses the shop that was in effect when the view was
     * set up.
     */
    private String shopId;
    private String mKeyword;
    /**
     * Position of the row whose cancel control was tapped last; the shared confirm dialog reads it
     * when the user confirms.
     */
    private int mCancelPos;

    public static InventoryWarningFragment getInstance() {
        InventoryWarningFragment fragment = new InventoryWarningFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_inventory_warning;
    }

    @Override
    public InventoryListPresenter initPresenter() {
        return new InventoryListPresenter(this);
    }

    @Override
    public void initView() {
        shopId = UserBiz.getShopId();
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        // The keyword is still null here if refreshKeyword was never called; the list type is
        // passed as the fixed string shown.
        getPresenter().inventoryList(shopId, mKeyword, "4", getPage(), getPageSize());
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<GoodsBean>(mContext, R.layout.act_inventory_warning_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsBean item, int position) {
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.act_inventory_warning_item_img)
                        .setText(R.id.act_inventory_warning_item_name, item.getTitle())
                        .setText(R.id.act_inventory_warning_item_price, item.getCost_price())
                        .setOnClickListener(R.id.act_inventory_warning_item_cancel, position, mClickListener);
                TextView inventoryTv = (TextView) mHolder.getView(R.id.act_inventory_warning_item_inventory);
                inventoryTv.setVisibility(View.VISIBLE);
                inventoryTv.setText(String.format("%s %s", "库存", item.getInventory()));
                // Colour tiers by warn rate: above 2 is yellow, above 1 up to 2 is orange, and
                // anything else is red. For example, 2.5 gives yellow, 1.5 orange, and 1 or 0.8
                // red.
                double warnRate = StringUtil.getDouble(item.getWarnrate());
                if (warnRate > 2) {
                    inventoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_yellow));
                } else if (warnRate > 1) {
                    inventoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_orange));
                } else {
                    inventoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.price_color_red));
                }
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));
        mRefreshView.setAdapter(mRvAdapter);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Rows already loaded are kept; only their count is passed to failureAfter.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void inventoryListSuc(GoodsListBean bean) {
        // When isRefresh() is true the rows are replaced; otherwise the new page is appended after
        // the existing ones.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    /**
     * The batch and goods-info callbacks of InventoryListView do nothing here, since this page
     * only lists warnings and cancels them.
     */
    @Override
    public void getGoodsInfoByIdSuc(GoodsInfoListBean bean) {

    }

    @Override
    public void batchInOutWarehouseSuc() {

    }

    @Override
    public void batchWarnSuc() {

    }

    @Override
    public void batchDeleteGoodsSuc() {

    }

    @Override
    public void batchAddedSuc() {

    }

    @Override
    public void batchCheckSuc() {

    }

    @Override
    public void batchSoldOutSuc() {

    }

    @Override
    public void cancelWarningSuc() {
        showToast("取消成功");
        // The list is reloaded from the server after a cancel instead of removing the row locally.
        startRefresh();
    }

    private CommonOnClickListener mClickListener = new CommonOnClickListener() {
        @Override
        public void clickListener(View view, int position) {
            if (R.id.act_inventory_warning_item_cancel == view.getId()) {
                mCancelPos = position;
                // The dialog and its confirm listener are built once. Because the listener reads
                // mCancelPos at confirm time instead of capturing position, it acts on the row
                // tapped most recently.
                if (mCancelDialog == null) {
                    mCancelDialog = new PromptDialog(mContext, "确定取消该商品的库存预警？");
                    mCancelDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            String goodsId = mRvAdapter.getDataByPosition(mCancelPos).getId();
                            getPresenter().cancelWarning(goodsId);
                        }
                    });
                }
                mCancelDialog.show();
            }
        }
    };

    public void refreshKeyword(String key) {
        // Only stores the keyword; requestData sends it with the next refresh.
        mKeyword = key;
    }

    public void refreshData() {
        // Called by the host activity's search button and change event while this page is the
        // current one.
        startRefresh();
    }
}
