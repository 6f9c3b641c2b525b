/*
 * Shows the current shop's warehouse goods as a paged, refreshable list that the presenter fills
 * through the InventoryListView callbacks. Each row can open an edit screen, an edit-and-list
 * screen or a stock-out screen. A caller-chosen batch type switches on selection boxes, and the
 * selected goods ids are kept in one set shared by the row binder, the select-all toggle and the
 * confirm step. Confirming either asks before sending a batch listing request or hands the ids to
 * the stock-out screen. initView must run before setBatch, the list callbacks or any click,
 * because it creates the id set and the adapter.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.GoodsBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.torvelio.btw.ui.merchant.mvp.InventoryListPresenter;
import com.torvelio.btw.ui.merchant.mvp.InventoryListView;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashSet;
import java.util.List;

/**
 * 显示在库中的商品
 */
public class WarehouseInFragment extends BaseFragmentRefresh<InventoryListPresenter, RecyclerView> implements InventoryListView {
    @BindView(R.id.frg_goods_batch_all_cb)
    CheckBox frg_goods_batch_all_cb;
    @BindView(R.id.frg_goods_batch_all_ll)
    LinearLayout frg_goods_batch_all_ll;
    @BindView(R.id.frg_goods_list_hint)
    TextView frg_goods_list_hint;
    @BindView(R.id.frg_goods_batch_confirm)
    TextView frg_goods_batch_confirm;
    @BindView(R.id.frg_goods_batch_bottom_ll)
    RelativeLayout frg_goods_batch_bottom_ll;

    /**
     * Owns the loaded goods, and its positions are what the row tags and click callbacks point at.
     */
    private CommonAdapter<GoodsBean> mRvAdapter;
    private String shopId;
    /**
     * 关键字
     */
    private String mKeyword;
    /**
     * 是否进入全选多选模式 true 显示批量按钮栏
     */
    private boolean isBatch;
    /**
     * 批量按钮显示
     */
    private String batchType;
    /**
     * 是否已经全选
     */
    private boolean isCheckAll;
    /**
     * Ids chosen in batch mode. It is cleared on every mode change and trimmed on refresh to ids
     * still present, so it survives load-more pages.
     */
    private HashSet<String> mIdSet;

    private PromptDialog mAddedDialog;

    /**
     * 此处避免多次调用 dialog 多次实例化
     */
    private String batchIds;

    public static WarehouseInFragment getInstance() {
        WarehouseInFragment frg = new WarehouseInFragment();
        return frg;
    }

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
        // Read once, so every page request uses the shop id current when the view was built.
        shopId = UserBiz.getShopId();
        // 存放id集合
        mIdSet = new HashSet<>();
        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        // The keyword comes from the last refreshKeyword call, so a new keyword takes effect only
        // on the next request.
        getPresenter().inventoryList(shopId, mKeyword, "2", getPage(), getPageSize());
    }

    @OnClick({R.id.frg_goods_batch_all_ll, R.id.frg_goods_batch_confirm, R.id.frg_goods_list_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frg_goods_batch_all_ll:
                //全选 or 取消
                checkAllToggle();
                break;
            case R.id.frg_goods_batch_confirm:
                //确定执行批量操作
                confirmBatch();
                break;
            case R.id.frg_goods_list_cancel:
                // 取消批量操作
                cancelBatch();
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<GoodsBean>(mContext, R.layout.frg_warehouse_in_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsBean item, int position) {


                // The image path from the item is appended to a fixed host prefix.
                mHolder.loadImage(mContext, "http://www.merchant.example" + item.getImg(), R.id.view_goods_info_img)
                        .setText(R.id.view_goods_info_name, item.getTitle())
                        .setText(R.id.view_goods_info_price, item.getCost_price());

                TextView inventoryTv = mHolder.getView(R.id.view_goods_info_inventory);
                inventoryTv.setVisibility(View.VISIBLE);
                inventoryTv.setText(String.format("%s%s", "库存 ", item.getInventory()));
                // 批量选择功能
                ImageView selectImg = mHolder.getView(R.id.view_goods_info_select);
                // Boxes show only in batch mode, so a plain list binds no selection state.
                if (isBatch) {
                    // 在批量上架的模式下 1.未设置价格的 2.已上架的 不显示选择框
                    if (isBatchAdded() && (item.noSetPriceType() || item.isSellIng())) {
                        selectImg.setVisibility(View.GONE);
                    } else {
                        selectImg.setVisibility(View.VISIBLE);
                        // 已经选中的
                        if (mIdSet.contains(item.getId())) {
                            selectImg.setImageResource(R.mipmap.checkbox_select);
                        } else {
                            selectImg.setImageResource(R.mipmap.checkbox_normal_solid);
                        }
                    }
                } else {
                    selectImg.setVisibility(View.GONE);
                }
                // 注意 view 复用会把 tag 也带走的，此处必须每次都重新设置tag
                selectImg.setTag(position);
                selectImg.setOnClickListener(mSelectListener);


                // 当前商品如果没有设置过价格，则详情页面标志灰色
                if (item.noSetPriceType()) {
                    mHolder.setTextColorRes(R.id.frg_warehouse_in_item_detail_page, R.color.gray1);
                } else {
                    mHolder.setTextColorRes(R.id.frg_warehouse_in_item_detail_page, R.color.theme_color);
                }
                // 如果当前商品已经是上架,则文本为已上架
                if (item.isSellIng()) {
                    mHolder.setText(R.id.frg_warehouse_in_item_added, "已上架");
                } else {
                    mHolder.setText(R.id.frg_warehouse_in_item_added, "上架");
                }
                // The three row buttons share one listener that tells them apart by view id and
                // receives the row position.
                mHolder.setOnClickListener(R.id.frg_warehouse_in_item_edit, position, mCommonOnClickListener);
                mHolder.setOnClickListener(R.id.frg_warehouse_in_item_shelves, position, mCommonOnClickListener);
                mHolder.setOnClickListener(R.id.frg_warehouse_in_item_out, position, mCommonOnClickListener);

            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current row count so the refresh base can decide what to show after a failed
        // page.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void getGoodsInfoByIdSuc(GoodsInfoListBean bean) {

    }

    @Override
    public void inventoryListSuc(GoodsListBean bean) {
        // Only a refresh replaces the list. Ids are filtered against the new first page before it
        // is added, and a later page is simply appended.
        if (isRefresh()) {
            mRvAdapter.clearData();
            // 筛选出在现有列表的id
            filterSurplusId(bean.getList());

        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
        // 根据集合，更新选中状态
        updateSelectedStatus();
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
        // Leaves batch mode and clears the selection before reloading, so listed goods are not
        // still selected.
        cancelBatch();
        showToast("上架成功");
        startRefresh();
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


    private boolean isBatchAdded() {
        return "批量上架".equals(batchType);
    }

    private boolean isBatchOut() {
        return "批量出库".equals(batchType);
    }

    public void setBatch(String type) {
        // Picking the active type again does nothing, which keeps the current selection.
        if (type.equals(batchType)) {
            return;
        }
        isBatch = true;
        batchType = type;
        frg_goods_batch_bottom_ll.setVisibility(View.VISIBLE);
        frg_goods_batch_confirm.setText(batchType);

        // 清空缓存的数据的id,刷新列表
        clearIdsThenRefreshList();

        // Listing mode hides select-all, since some rows have no box, and shows a hint instead.
        // Stock-out mode shows select-all.
        if (isBatchAdded()) {
            frg_goods_batch_all_ll.setVisibility(View.GONE);
            frg_goods_list_hint.setVisibility(View.VISIBLE);
        } else if (isBatchOut()) {
            frg_goods_batch_all_ll.setVisibility(View.VISIBLE);
            frg_goods_list_hint.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the keyword without requesting data. A refresh must follow for it to apply.
     */
    public void refreshKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * 取消批量操作
     */
    private void cancelBatch() {
        isBatch = false;
        batchType = null;
        frg_goods_batch_bottom_ll.setVisibility(View.GONE);
        // 清空数据源，刷新列表
        clearIdsThenRefreshList();
    }

    /**
     * 清除ids 刷新列表
     */
    private void clearIdsThenRefreshList() {
        mIdSet.clear();
        // Redraws every row so the boxes match the new mode and the empty set.
        mRvAdapter.notifyDataSetChanged();
        updateSelectedStatus();
    }

    /**
     * 根据ids 更新选中状态
     */
    private void updateSelectedStatus() {
        // The all box is checked only when the set holds at least as many ids as there are loaded
        // rows. For example, 3 ids with 5 rows leaves it unchecked.
        if (mIdSet.size() < mRvAdapter.getItemCount()) {
            isCheckAll = false;
        } else {
            isCheckAll = true;
        }
        // 是否选中全部
        frg_goods_batch_all_cb.setChecked(isCheckAll);
    }

    /**
     * 筛选出在现有列表的id
     */
    private void filterSurplusId(List<GoodsBean> nowList) {
        // The set is copied and rebuilt from the new list. With {a, b} selected and a refreshed
        // list of a and c, the set becomes {a}.
        HashSet<String> clone = (HashSet<String>) mIdSet.clone();
        mIdSet.clear();
        for (GoodsBean b : nowList) {
            // 过滤的筛选掉的商品的id
            if (clone.contains(b.getId())) {
                mIdSet.add(b.getId());
            }
        }
        clone.clear();
    }

    private void checkAllToggle() {
        // The flag is flipped, not read from the box, so the two stay in step only because every
        // path through updateSelectedStatus sets both.
        isCheckAll = !isCheckAll;
        // 设置全选框是否选中
        frg_goods_batch_all_cb.setChecked(isCheckAll);
        if (isCheckAll) {
            // 全选
            List<GoodsBean> allData = mRvAdapter.getAllData();
            for (GoodsBean b : allData) {
                mIdSet.add(b.getId());
            }
        } else {
            // 取消全选
            mIdSet.clear();
        }
        // 刷新列表 更新多选框
        mRvAdapter.notifyDataSetChanged();
    }

    private void confirmBatch() {
        // An empty selection stops here with a prompt, and no request or screen is started.
        if (mIdSet.size() == 0) {
            showToast("至少选择一个商品");
            return;
        }
        String idsStr = CommonUtil.idSetToIdsStr(mIdSet);
        // 确认执行各种操作
        if (isBatchAdded()) {
            batchAdded(idsStr);

        } else if (isBatchOut()) {
            batchOutWarehouse(idsStr);
        }

    }

    /**
     * 批量上架
     */
    private void batchAdded(String ids) {
        batchIds = ids;
        // The count is taken by splitting the joined ids on commas. For example, "a,b,c" gives 3.
        String count = String.valueOf(batchIds.split(",").length);
        String content = String.format("%1$s%2$s%3$s", "确定要上架这", count, "件商品吗？");
        // The dialog and its listener are built once, and the listener reads batchIds when
        // pressed. The field, not the ids argument, therefore carries the latest selection to the
        // presenter.
        if (mAddedDialog == null) {
            mAddedDialog = new PromptDialog(mContext, content);
            mAddedDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    // 确认添加
                    getPresenter().batchAdded(batchIds);
                }
            });
        }
        // The text is set again on every show, because the constructor text is used only the first
        // time.
        mAddedDialog.setContent(content);
        mAddedDialog.show();
    }


    /**
     * 执行批量出库操作
     */
    private void batchOutWarehouse(String ids) {
        // Batch mode is left before leaving the screen. The ids are already in the string, so
        // clearing the set does not affect them.
        cancelBatch();
        Class<ChangeInventoryActivity> c = ChangeInventoryActivity.class;
        Bundle bundle = ChangeInventoryActivity.getBundle("OUT_STORAGE", ids);
        gotoActivity(c, bundle);
    }

    public void refreshData() {
        startRefresh();
    }

    private View.OnClickListener mSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the position bound in convert, which is why the tag is reset on each bind.
            int pos = (int) v.getTag();
            GoodsBean bean = mRvAdapter.getDataByPosition(pos);
            String id = bean.getId();
            if (mIdSet.contains(id)) {
                mIdSet.remove(id);
            } else {
                mIdSet.add(id);
            }
            // Redraws all rows, then recomputes the all box, so adding the last remaining id
            // checks it.
            mRvAdapter.notifyDataSetChanged();

            updateSelectedStatus();
        }
    };


    /**
     * 列表项透传点击事件
     */
    private CommonOnClickListener mCommonOnClickListener = new CommonOnClickListener() {
        @Override
        public void clickListener(View v, int position) {

            // The item is looked up by the position the adapter passed, then the action is chosen
            // by which button was pressed.
            GoodsBean clickGoods = mRvAdapter.getDataByPosition(position);
            String clickId = clickGoods.getId();
            switch (v.getId()) {
                case R.id.frg_warehouse_in_item_edit://编辑保存
                    Bundle editSave = EditGoodsDetailsActivity.getBundle("GOODS_EDIT_SAVE", clickId);
                    gotoActivity(EditGoodsDetailsActivity.class, editSave);
                    break;
                case R.id.frg_warehouse_in_item_shelves://编辑保存并上架
                    // Goods already listed get a prompt instead of the edit-and-list screen.
                    if (clickGoods.isSellIng()) {
                        // 如果在上架中提示
                        showToast("已上架");
                    } else {
                        Bundle save_add = EditGoodsDetailsActivity.getBundle("GOODS_EDIT_SAVE_AND_ADDED", clickId);
                        gotoActivity(EditGoodsDetailsActivity.class, save_add);
                    }
                    break;
                case R.id.frg_warehouse_in_item_out: //出库
                    // A single item goes through the batch stock-out path, which also ends any
                    // batch mode in progress.
                    batchOutWarehouse(clickId);
                    break;
            }
        }
    };
}
