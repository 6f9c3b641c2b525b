/*
 * Shows the shop's goods as a paged, refreshable list and runs batch actions on a chosen subset.
 * requestData asks the presenter for a page, and inventoryListSuc fills the adapter, which sits
 * inside a header wrapper whose header row opens the add-goods screen. setBatch turns on selection
 * mode keyed by a label string, and taps on row check marks or the select-all box edit mIdSet.
 * confirmBatch joins the set into an ids string and picks put-in-storage, warning or delete by
 * that label. Success callbacks leave selection mode, and a delete also reloads the list.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.GoodsBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.torvelio.btw.ui.merchant.dialog.BatchWarningDialog;
import com.torvelio.btw.ui.merchant.mvp.InventoryListPresenter;
import com.torvelio.btw.ui.merchant.mvp.InventoryListView;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.DensityUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashSet;
import java.util.List;

public class GoodsListFragment extends BaseFragmentRefresh<InventoryListPresenter, RecyclerView> implements InventoryListView {

    @BindView(R.id.frg_goods_batch_all_cb)
    CheckBox frg_goods_batch_all_cb;
    @BindView(R.id.frg_goods_batch_bottom_ll)
    RelativeLayout frg_goods_batch_bottom_ll;
    @BindView(R.id.frg_goods_batch_confirm)
    TextView frg_goods_batch_confirm;

    public static GoodsListFragment getInstance() {
        GoodsListFragment fragment = new GoodsListFragment();
        return fragment;
    }

    /**
     * Set by refreshKeyword and only sent with the next list request; changing it does not reload
     * by itself.
     */
    private String mKeyword;
    /**
     * Read by convert to show or hide each row's check mark, so changing it needs a notify on the
     * wrapper to take effect.
     */
    private boolean isBatch;
    /**
     * Label of the active batch action, matched in confirmBatch; null means no batch mode is
     * active.
     */
    private String batchType;
    /**
     * The warning and delete dialogs read this field when confirmed rather than capturing ids, so
     * a reused dialog acts on the latest ids.
     */
    private String batchIds;
    private boolean isCheckAll;
    private String shopId;
    /**
     * Selected goods ids; being a set, a repeated add leaves one entry and a tap toggles
     * membership.
     */
    private HashSet<String> mIdSet;
    private CommonAdapter<GoodsBean> mRvAdapter;
    /**
     * This wrapper is what the RecyclerView holds, so redraws go through its notifyDataSetChanged
     * and adapter positions are shifted by its header count.
     */
    private HeaderAndFooterWrapper mHeaderAdapter;
    private BatchWarningDialog mBatchWarningDialog;
    private PromptDialog mDeleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.frg_goods_list;
    }

    @Override
    public InventoryListPresenter initPresenter() {
        return new InventoryListPresenter(this);
    }

    @Override
    public void initView() {
        shopId = UserBiz.getShopId();
        mIdSet = new HashSet<>();
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        getPresenter().inventoryList(shopId, mKeyword, "1", getPage(), getPageSize());
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<GoodsBean>(mContext, R.layout.frg_goods_list_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsBean item, final int position) {
                // Each row shows image, title, view count and cost price; the warning value is
                // shown only when present, and in batch mode the check mark reflects mIdSet.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.view_goods_info_img)
                        .setText(R.id.view_goods_info_name, item.getTitle())
                        .setVisible(R.id.view_goods_info_number, true)
                        .setText(R.id.view_goods_info_number, String.format("浏览量: %s", item.getHits()))
                        .setText(R.id.view_goods_info_price, item.getCost_price());
                TextView warningTv = mHolder.getView(R.id.view_goods_info_yu);
                String warnNum = item.getWarnnum();
                if (StringUtil.isNotEmpty(warnNum)) {
                    warningTv.setVisibility(View.VISIBLE);
                    warningTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
                    warningTv.setText(String.format("预警值: %s", item.getWarnnum()));
                } else {
                    warningTv.setVisibility(View.GONE);
                }
                ImageView selectImg = mHolder.getView(R.id.view_goods_info_select);
                if (isBatch) {
                    selectImg.setVisibility(View.VISIBLE);
                    if (mIdSet.contains(item.getId())) {
                        selectImg.setImageResource(R.mipmap.checkbox_select);
                    } else {
                        selectImg.setImageResource(R.mipmap.checkbox_normal_solid);
                    }
                } else {
                    selectImg.setVisibility(View.GONE);
                }
                // The position is stored in the check mark's tag so the single shared
                // mSelectListener can tell which row was tapped.
                selectImg.setTag(Integer.valueOf(position));
                selectImg.setOnClickListener(mSelectListener);
                // All four row buttons share one listener, which tells them apart by view id.
                mHolder.setOnClickListener(R.id.frg_goods_list_item_edit, position, mCommonOnClickListener);
                mHolder.setOnClickListener(R.id.frg_goods_list_item_put, position, mCommonOnClickListener);
                mHolder.setOnClickListener(R.id.frg_goods_list_item_warning, position, mCommonOnClickListener);
                mHolder.setOnClickListener(R.id.frg_goods_list_item_delete, position, mCommonOnClickListener);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        // One header is added here, so each data index is the adapter position minus one.
        mHeaderAdapter = new HeaderAndFooterWrapper<>(mRvAdapter);
        mHeaderAdapter.addHeaderView(getHeaderView());
        mRefreshView.setAdapter(mHeaderAdapter);
    }

    private View getHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.frg_goods_list_header, null);
        // The header is sized to the full screen width and a fixed 45dp height.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(SystemUtil.getScreenWidth(), DensityUtil.dp2px(45)));
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(AddGoodsDetailsActivity.class);
            }
        });
        return headerView;
    }

    @OnClick({R.id.frg_goods_list_cancel, R.id.frg_goods_batch_all_ll, R.id.frg_goods_batch_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frg_goods_list_cancel:// 取消
                cancelBatch();
                break;
            case R.id.frg_goods_batch_all_ll:// 全选
                checkAllToggle();
                break;
            case R.id.frg_goods_batch_confirm:// 确定
                confirmBatch();
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
        super.setEmptyLayoutGone();
    }

    @Override
    public void inventoryListSuc(GoodsListBean bean) {
        // On a refresh, old rows are dropped and the selection is pruned to ids on the new page
        // before rows are added. Later pages are appended and keep the selection.
        if (isRefresh()) {
            mRvAdapter.clearData();
            filterSurplusId(bean.getList());
        }
        mRvAdapter.addAllData(bean.getList());
        mHeaderAdapter.notifyDataSetChanged();
        successAfter(mRvAdapter.getItemCount());
        super.setEmptyLayoutGone();
        // Rechecks select-all after the row count changes; for example, 5 selected of 5 rows
        // checks the box, but loading 5 more rows unchecks it.
        updateSelectedStatus();
    }

    @Override
    public void getGoodsInfoByIdSuc(GoodsInfoListBean bean) {

    }

    @Override
    public void batchInOutWarehouseSuc() {

    }

    @Override
    public void batchWarnSuc() {
        cancelBatch();
        showToast("预警值设置成功");
    }

    @Override
    public void batchDeleteGoodsSuc() {
        // Leaving batch mode first empties the selection, then startRefresh reloads the list so
        // deleted goods drop out.
        cancelBatch();
        showToast("删除成功");
        startRefresh();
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

    }

    private void cancelBatch() {
        isBatch = false;
        // Clearing the label lets a later setBatch with the same label pass its same-type check.
        batchType = null;
        frg_goods_batch_bottom_ll.setVisibility(View.GONE);
        clearIdsThenRefreshList();
    }

    private void clearIdsThenRefreshList() {
        mIdSet.clear();
        mHeaderAdapter.notifyDataSetChanged();
        updateSelectedStatus();
    }

    private void filterSurplusId(List<GoodsBean> nowList) {
        // Copies the set so it can be rebuilt in place; for example, selection {a, b, c} against a
        // new page [b, c, d] becomes {b, c}.
        HashSet<String> clone = (HashSet<String>) mIdSet.clone();
        mIdSet.clear();
        for (GoodsBean b : nowList) {
            if (clone.contains(b.getId())) {
                mIdSet.add(b.getId());
            }
        }
        clone.clear();
    }

    private void updateSelectedStatus() {
        // The box is checked only when the selection is at least as large as the loaded row count,
        // so it reflects the loaded pages rather than the whole inventory.
        if (mIdSet.size() < mRvAdapter.getItemCount()) {
            isCheckAll = false;
        } else {
            isCheckAll = true;
        }
        frg_goods_batch_all_cb.setChecked(isCheckAll);
    }

    public void setBatch(String type) {
        // Calling again with the current label returns early, so a selection in progress is not
        // wiped.
        if (type.equals(batchType)) {// 相同则不做处理
            return;
        }
        // 批量入库,预警,删除共用,区分通过batchType处理
        isBatch = true;
        batchType = type;
        frg_goods_batch_bottom_ll.setVisibility(View.VISIBLE);
        frg_goods_batch_confirm.setText(batchType);
        // Switching to another action starts from an empty selection.
        clearIdsThenRefreshList();
    }

    private void checkAllToggle() {
        // Flips the stored flag rather than reading the box, then adds ids of loaded rows only;
        // goods on pages not yet loaded stay unselected.
        isCheckAll = !isCheckAll;
        frg_goods_batch_all_cb.setChecked(isCheckAll);
        if (isCheckAll) {
            List<GoodsBean> allData = mRvAdapter.getAllData();
            for (GoodsBean b : allData) {
                mIdSet.add(b.getId());
            }
        } else {
            mIdSet.clear();
        }
        mHeaderAdapter.notifyDataSetChanged();
    }

    private void confirmBatch() {
        // An empty selection stops here with a toast asking for at least one item.
        if (mIdSet.size() == 0) {
            showToast("至少选择一个商品");
            return;
        }
        String idsStr = CommonUtil.idSetToIdsStr(mIdSet);
        // Compares against the same labels given to setBatch; any other label does nothing.
        if ("批量入库".equals(batchType)) {// 入库
            batchPutWarehouse(idsStr);
        } else if ("批量预警".equals(batchType)) {// 预警
            batchWarning(idsStr);
        } else if ("批量删除".equals(batchType)) {// 删除
            batchDelete(idsStr);
        }
    }

    private void batchPutWarehouse(String ids) {
        // Batch mode is left before navigating, so the list is back to normal when the user
        // returns.
        cancelBatch();
        gotoActivity(ChangeInventoryActivity.class, ChangeInventoryActivity.getBundle("PUT_STORAGE", ids));
    }

    private void batchWarning(String ids) {
        batchIds = ids;
        // The dialog is built once and reused; its listener reads batchIds at confirm time.
        if (mBatchWarningDialog == null) {
            mBatchWarningDialog = new BatchWarningDialog(mContext);
            mBatchWarningDialog.setOnUpdateListener(new BatchWarningDialog.OnUpdateListener() {
                @Override
                public void onUpdate(int number) {
                    getPresenter().batchWarn(batchIds, String.valueOf(number));
                }
            });
        }
        mBatchWarningDialog.show();
    }

    private void batchDelete(String ids) {
        batchIds = ids;
        // Counts items by splitting on commas; for example, "7,9,12" gives 3, and a single id from
        // a row button gives 1.
        String count = String.valueOf(batchIds.split(",").length);
        String content = String.format("%1$s%2$s%3$s","确定要删除这",count,"件商品吗？");
        if (mDeleteDialog == null) {
            mDeleteDialog = new PromptDialog(mContext, content);
            mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    getPresenter().batchDeleteGoods(batchIds);
                }
            });
        }
        // The constructor text applies only when the dialog is first built, so the text is reset
        // on every call to show the current count.
        mDeleteDialog.setContent(content);
        mDeleteDialog.show();
    }

    public void refreshKeyword(String key) {
        this.mKeyword = key;
    }

    public void refreshData() {
        startRefresh();
    }

    /**
     * Row buttons send a single id through the same paths as batch actions, or open the edit
     * screen for that id.
     */
    private CommonOnClickListener mCommonOnClickListener = new CommonOnClickListener() {
        @Override
        public void clickListener(View view, int position) {
            int headerCount = mHeaderAdapter.getHeadersCount();
            // Removes the header offset; for example, adapter position 3 with one header maps to
            // data index 2.
            String clickId = mRvAdapter.getDataByPosition(position - headerCount).getId();
            switch (view.getId()) {
                case R.id.frg_goods_list_item_edit:// 编辑
                    Bundle bundle = EditGoodsDetailsActivity.getBundle("GOODS_EDIT_SAVE", clickId);
                    gotoActivity(EditGoodsDetailsActivity.class, bundle);
                    break;
                case R.id.frg_goods_list_item_put://入库
                    // This path calls cancelBatch too, so a row's put-in-storage button also
                    // leaves any open batch mode.
                    batchPutWarehouse(clickId);
                    break;
                case R.id.frg_goods_list_item_warning://预警
                    batchWarning(clickId);
                    break;
                case R.id.frg_goods_list_item_delete://删除
                    batchDelete(clickId);
                    break;
            }
        }
    };

    private View.OnClickListener mSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the position stored in convert and subtracts the header count to get the data
            // index.
            int pos = (int) v.getTag();
            pos -= mHeaderAdapter.getHeadersCount();
            String id = mRvAdapter.getDataByPosition(pos).getId();
            if (mIdSet.contains(id)) {
                mIdSet.remove(id);
            } else {
                mIdSet.add(id);
            }
            // Redraws the check marks and recomputes the select-all box after the toggle.
            mHeaderAdapter.notifyDataSetChanged();
            updateSelectedStatus();
        }
    };
}
