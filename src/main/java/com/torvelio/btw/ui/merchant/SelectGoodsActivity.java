/*
 * Lets the user pick goods from the shop's inventory list and returns the chosen ids to the
 * caller. A caller builds the launch extras with getBundle. initView restores that id set, or
 * starts an empty one, and builds the list. requestData then pages through inventory filtered by
 * the search box text. Tapping a row toggles its id in mIdSet, which both the row renderer and the
 * counter read, and because selection is kept by id rather than by position it survives new
 * searches and page reloads. Confirm hands the set back with RESULT_OK and refuses while it is
 * empty.
 */
package com.torvelio.btw.ui.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.GoodsBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.torvelio.btw.ui.merchant.mvp.InventoryListPresenter;
import com.torvelio.btw.ui.merchant.mvp.InventoryListView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;

import java.util.HashSet;

public class SelectGoodsActivity extends BaseActivityRefresh<InventoryListPresenter, RecyclerView> implements InventoryListView {

    @BindView(R.id.view_goods_search_edt)
    EditText view_goods_search_edt;
    @BindView(R.id.view_goods_search_right)
    TextView view_goods_search_right;
    @BindView(R.id.act_select_goods_show_num)
    TextView act_select_goods_show_num;

    /**
     * Key under which the previous selection travels in the launch bundle; getBundle writes it and
     * initView reads the same key.
     */
    private static final String OLD_SELECT_GOODS_ID = "OLD_SELECT_GOODS_ID";

    private CommonAdapter<GoodsBean> mRvAdapter;

    private String shopId;
    /**
     * Ids of the selected goods. It is non-null once initView has run, is changed only by row
     * taps, and is returned whole on confirm.
     */
    private HashSet<String> mIdSet;

    public SelectGoodsActivity() {
    }

    /**
     * Packs the caller's current selection so the screen opens with those rows already checked; a
     * null or empty set makes initView start from a fresh empty set instead.
     */
    public static Bundle getBundle(HashSet<String> idSet) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(OLD_SELECT_GOODS_ID, idSet);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_goods;
    }

    @Override
    public InventoryListPresenter initPresenter() {
        return new InventoryListPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("选择商品");
        view_goods_search_right.setText("搜索");

        shopId = UserBiz.getShopId();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra comes back as a Serializable and is cast to the HashSet type that
            // getBundle stored.
            mIdSet = (HashSet<String>) bundle.getSerializable(OLD_SELECT_GOODS_ID);
        }
        // An empty incoming set is replaced as well, so every later add or remove can work on
        // mIdSet without a null check.
        if (mIdSet == null || mIdSet.size()==0){
            mIdSet = new HashSet<>();
        }

        initRv();
        updateShowNum();
    }

    @Override
    public void requestData() {
        // The keyword is read from the box on each page request and trimmed, so "  tea " is sent
        // as "tea" and a blank box sends an empty key.
        String key = view_goods_search_edt.getText().toString().trim();
        getPresenter().inventoryList(shopId, key, "2", getPage(), getPageSize());
    }

    @OnClick({R.id.act_select_goods_confirm, R.id.view_goods_search_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_goods_search_right:
                // The search button passes no keyword itself; requestData picks up whatever is in
                // the box at request time.
                startRefresh();
                break;
            //确定
            case R.id.act_select_goods_confirm:
                if (mIdSet.size() == 0) {
                    showToast("至少选择一个商品");
                } else {
                    Intent intent = new Intent();
                    // Returns the whole set, including ids that came in at launch and may not
                    // belong to any row loaded in this session.
                    intent.putExtra("RESULT_SELECT_GOODS_ID", mIdSet);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<GoodsBean>(mContext, R.layout.act_select_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsBean item, int position) {
                // The item's image path is appended to a fixed host to form the full image
                // address.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.view_goods_info_img)
                        .setText(R.id.view_goods_info_name, item.getTitle())
                        .setText(R.id.view_goods_info_price, item.getCost_price());

                TextView inventoryTv = mHolder.getView(R.id.view_goods_info_inventory);
                //显示库存
                inventoryTv.setVisibility(View.VISIBLE);
                inventoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray1));
                inventoryTv.setText(String.format("库存 %s", item.getInventory()));

                ImageView selectImg = mHolder.getView(R.id.view_goods_info_select);
                //显示选择图标
                if (mIdSet.contains(item.getId())) {
                    selectImg.setImageResource(R.mipmap.checkbox_select);
                } else {
                    selectImg.setImageResource(R.mipmap.checkbox_normal_solid);
                }
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.layout_gray_bg));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The tapped row's id is looked up by adapter position, then toggled: present ids
                // are removed and absent ones added.
                String clickId = mRvAdapter.getDataByPosition(position).getId();
                if (mIdSet.contains(clickId)) {
                    mIdSet.remove(clickId);
                } else {
                    mIdSet.add(clickId);
                }
                // Only the tapped row is redrawn, which is enough because no other row's icon
                // depends on this id.
                mRvAdapter.notifyItemChanged(position);
                updateShowNum();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void inventoryListSuc(GoodsListBean bean) {
        // A refresh replaces the list; any other load appends the next page after the rows already
        // shown.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    /**
     * The remaining InventoryListView callbacks are not used by this screen and are left empty.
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

    }

    /* 更新已选择商品数 */
    private void updateShowNum() {
        // The counter follows the set size, so three selected ids show "已选择3件商品".
        String idCount = String.valueOf(mIdSet.size());
        String text = String.format("已选择%s件商品", idCount);

        act_select_goods_show_num.setText(text);
    }
}
