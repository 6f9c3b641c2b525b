/*
 * Shows the shop's on-sale goods and lets the merchant take them off sale, either one at a time
 * from a row button or in a batch. Callers turn batch mode on with setBatch and can store a new
 * keyword with refreshKeyword before calling refreshData; requestData sends the stored keyword
 * with each page request. In batch mode each row shows a checkbox that toggles ids in mIdSet, and
 * the bottom bar offers select-all and confirm. Confirm turns the set into an id string for
 * batchSell, which asks for confirmation in a reused dialog; a successful sell-off leaves batch
 * mode and reloads the list.
 */
package com.torvelio.btw.ui.merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * 销售中
 */

public class SellIngFragment extends BaseFragmentRefresh<InventoryListPresenter, RecyclerView> implements InventoryListView {

    @BindView(R.id.frg_goods_batch_all_cb)
    CheckBox frg_goods_batch_all_cb;
    @BindView(R.id.frg_goods_batch_confirm)
    TextView frg_goods_batch_confirm;
    @BindView(R.id.frg_goods_batch_bottom_ll)
    RelativeLayout frg_goods_batch_bottom_ll;

    private String shopId;

    private CommonAdapter<GoodsBean> mRvAdapter;

    /* 是否显示选择框 */
    private boolean isBatch;
    /**
     * Label of the current batch action. It is shown on the confirm button and compared in
     * isBatchSell, and it is null whenever batch mode is off.
     */
    private String batchType;
    /**
     * Ids awaiting confirmation. The dialog's confirm listener reads this field when pressed, so
     * it always sends the argument of the most recent batchSell call.
     */
    private String batchIds;

    /**
     * Mirrors the select-all checkbox; updateSelectedStatus and checkAllToggle keep the two in
     * step.
     */
    private boolean isCheckAll;
    private HashSet<String> mIdSet;

    /**
     * Search keyword sent with every page request; it stays null until refreshKeyword sets it.
     */
    private String mKeyword;

    private PromptDialog mSellDialog;

    /**
     * Row checkbox handler. The row position comes from the view tag set in convert, and after
     * toggling the id every row is redrawn and the select-all state is recomputed.
     */
    private View.OnClickListener mSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            String id = mRvAdapter.getDataByPosition(pos).getId();
            if (mIdSet.contains(id)) {
                mIdSet.remove(id);
            } else {
                mIdSet.add(id);
            }
            mRvAdapter.notifyDataSetChanged();
            updateSelectedStatus();
        }
    };

    /**
     * Row button handler: edit opens the edit screen for that goods id, and sold-out goes through
     * batchSell with the single id, so the dialog asks about one item.
     */
    private CommonOnClickListener mCommonOnClickListener = new CommonOnClickListener() {
        @Override
        public void clickListener(View view, int position) {
            String clickId = mRvAdapter.getDataByPosition(position).getId();
            switch (view.getId()) {
                case R.id.frg_sell_ing_item_edit:
                    Bundle bundle = EditGoodsDetailsActivity.getBundle("GOODS_EDIT_SAVE", clickId);
                    gotoActivity(EditGoodsDetailsActivity.class, bundle);
                    break;
                case R.id.frg_sell_ing_item_sold_out:
                    batchSell(clickId);
                    break;
            }
        }
    };

    public SellIngFragment() {
    }

    public static SellIngFragment getInstance() {
        SellIngFragment fragment = new SellIngFragment();
        return fragment;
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
        shopId = UserBiz.getShopId();
        // Selection starts empty and is cleared again whenever batch mode starts, changes type or
        // ends.
        mIdSet = new HashSet<>();

        initRv();
    }

    @Override
    public void requestData() {
        isFirst = true;
        // The keyword is whatever refreshKeyword last stored; storing alone does not reload the
        // list.
        getPresenter().inventoryList(shopId, mKeyword, "3", getPage(), getPageSize());
    }

    @OnClick({R.id.frg_goods_list_cancel, R.id.frg_goods_batch_all_ll, R.id.frg_goods_batch_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //取消批量操作
            case R.id.frg_goods_list_cancel:
                cancelBatch();
                break;

            //全选或取消全选
            case R.id.frg_goods_batch_all_ll:
                checkAllToggle();
                break;

            //确定批量操作
            case R.id.frg_goods_batch_confirm:
                confirmBatch();
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<GoodsBean>(mContext, R.layout.frg_sell_ing_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsBean item, int position) {
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.view_goods_info_img)
                        .setText(R.id.view_goods_info_name, item.getTitle())
                        .setText(R.id.view_goods_info_price, item.getCost_price());

                TextView inventoryTv = mHolder.getView(R.id.view_goods_info_inventory);
                //显示库存
                inventoryTv.setVisibility(View.VISIBLE);
                inventoryTv.setText(String.format("%s%s", "库存 ", item.getInventory()));

                ImageView selectImg = mHolder.getView(R.id.view_goods_info_select);
                //显示选择图标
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
                // The position tag is rewritten on every bind so a recycled checkbox reports its
                // current row. The listener is attached even while the checkbox is hidden.
                selectImg.setTag(position);
                selectImg.setOnClickListener(mSelectListener);

                mHolder.setOnClickListener(R.id.frg_sell_ing_item_edit, position, mCommonOnClickListener);
                mHolder.setOnClickListener(R.id.frg_sell_ing_item_sold_out, position, mCommonOnClickListener);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.layout_gray_bg, true));
        mRefreshView.setAdapter(mRvAdapter);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void inventoryListSuc(GoodsListBean bean) {
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());

        // The select-all box is recomputed against the new item count, so with all 10 first-page
        // rows selected, loading 10 more turns it off (10 < 20).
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
        // Leaving batch mode first clears the selection and hides the bottom bar, then the list is
        // reloaded to drop the goods taken off sale.
        cancelBatch();
        showToast("下架成功");
        startRefresh();
    }

    @Override
    public void cancelWarningSuc() {

    }

    private boolean isBatchSell() {
        // Only this label makes confirm send a request; for any other batch type confirm does
        // nothing beyond the empty-selection check.
        return "批量下架".equals(batchType);
    }

    /* 设置批量操作 */
    public void setBatch(String type){

        // Asking again for the current type is ignored and keeps the selection; a different type
        // resets it. After cancelBatch batchType is null, so any type restarts batch mode.
        if (!type.equals(batchType)){
            isBatch = true;
            this.batchType = type;
            //批量操作
            frg_goods_batch_bottom_ll.setVisibility(View.VISIBLE);
            frg_goods_batch_confirm.setText(batchType);
            clearIdsThenRefreshList();
        }
    }

    /* 取消批量操作*/
    private void cancelBatch() {
        isBatch = false;
        batchType = null;
        frg_goods_batch_bottom_ll.setVisibility(View.GONE);
        clearIdsThenRefreshList();
    }

    /**
     * Clears the selection, redraws every row so no checkbox stays marked, and recomputes the
     * select-all box.
     */
    private void clearIdsThenRefreshList(){
        mIdSet.clear();
        mRvAdapter.notifyDataSetChanged();
        updateSelectedStatus();
    }

    private void updateSelectedStatus() {
        // Only the sizes are compared: 3 selected of 5 loaded leaves the box unchecked, 5 of 5
        // checks it.
        if (mIdSet.size() < mRvAdapter.getItemCount()) {
            isCheckAll = false;
        } else {
            isCheckAll = true;
        }
        frg_goods_batch_all_cb.setChecked(isCheckAll);
    }

    private void checkAllToggle() {
        // The flag is flipped rather than recomputed from the set. Select-all adds only ids of
        // rows already loaded, and deselecting clears the whole set.
        isCheckAll = !isCheckAll;
        frg_goods_batch_all_cb.setChecked(isCheckAll);
        //选择或取消全选
        if (isCheckAll) {
            List<GoodsBean> allData = mRvAdapter.getAllData();
            for (GoodsBean b : allData) {
                mIdSet.add(b.getId());
            }
        } else {
            mIdSet.clear();
        }
        mRvAdapter.notifyDataSetChanged();
    }

    /* 批量操作 */
    private void confirmBatch() {
        if (mIdSet.size() == 0) {
            showToast("至少选择一个商品");
        } else {
            // The selected ids are converted into the single string that batchSell and the
            // sell-off request take.
            String idsStr = CommonUtil.idSetToIdsStr(mIdSet);
            if (isBatchSell()) {
                batchSell(idsStr);
            }
        }
    }

    //批量下架
    private void batchSell(String ids) {
        batchIds = ids;
        // The count is the number of comma-separated pieces: "a,b,c" gives 3 and a single id gives
        // 1.
        String count = String.valueOf(batchIds.split(",").length);
        String content = String.format("%1$s%2$s%3$s", "确定要下架这",
                count, "件商品吗？");
        // The dialog is built once and reused. Its text is reset on every call because the
        // constructor text reflects only the first call, while the listener reads batchIds at
        // click time.
        if (mSellDialog == null) {
            mSellDialog = new PromptDialog(mContext, content);
            mSellDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    getPresenter().batchSoldOut(batchIds);
                }
            });
        }
        mSellDialog.setContent(content);
        mSellDialog.show();
    }

    /* 重置搜索关键词 */
    public void refreshKeyword(String key){
        // Only stores the keyword; refreshData must follow for the list to use it.
        mKeyword = key;
    }

    /* 重新获取数据 */
    public void refreshData(){
        startRefresh();
    }
}
