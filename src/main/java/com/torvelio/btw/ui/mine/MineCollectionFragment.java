/*
 * Shows one kind of collected item (goods, shop or service, chosen by the type argument) as a
 * paged, refreshable list, lets the user select items in edit mode and deletes them by collect id.
 * The activity switches edit mode through getEditState, which shows the bottom bar with the
 * select-all box and cancel button and reveals per-row checkboxes. Row checkboxes and the
 * select-all box both write the selected flag on the list beans, and getCount, bottomState and
 * getDeleteCollectId read it back. Presenter results arrive in collectListSuc, deleteCollectSuc or
 * showErrorMsg; a successful delete reloads the list and takes every tab out of edit mode.
 */
package com.torvelio.btw.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.CollectListBean;
import com.torvelio.btw.ui.mine.mvp.MineCollectionPresenter;
import com.torvelio.btw.ui.mine.mvp.MineCollectionView;
import com.torvelio.btw.ui.service.ServiceDetailsActivity;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.dialog.PromptDialog;

public class MineCollectionFragment extends BaseFragmentRefresh<MineCollectionPresenter, RecyclerView> implements MineCollectionView,
        MineCollectionActivity.EditCallBack {
    /**
     * Type codes are sent with the list request and pick the row layout and detail screen; the
     * activity creates one fragment per code.
     */
    public static final String KEY_COLLECTION_TYPE = "key_collection_type";
    public static final int TYPE_COLLECTION_GOODS = 1;
    public static final int TYPE_COLLECTION_SHOP = 4;
    public static final int TYPE_COLLECTION_SERVICE = 2;
    @BindView(R.id.frg_mine_collect_bottom)
    LinearLayout frg_mine_collect_bottom;
    @BindView(R.id.frg_mine_collect_check_all)
    CheckBox frg_mine_collect_check_all;

    /**
     * When true, convert shows each row's checkbox; it is set only through getEditState.
     */
    private boolean isEdit = false;
    private MineCollectionActivity activity;
    /**
     * Stays -1 when no arguments were given, in which case requestData sends nothing.
     */
    private int type = -1;
    private CommonAdapter<CollectListBean.ListBean> mRvAdapter;

    /**
     * The type travels in the arguments bundle and is read back in initView.
     */
    public static MineCollectionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_COLLECTION_TYPE, type);
        MineCollectionFragment fragment = new MineCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_mine_collect;
    }

    @Override
    public MineCollectionPresenter initPresenter() {
        return new MineCollectionPresenter(this);
    }

    @Override
    public void initView() {
        super.setEmptyLayoutImgText(R.mipmap.collect_null, R.string.collect_null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(KEY_COLLECTION_TYPE);
        }
        initRv();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity. Registering here
        // replaces any fragment registered earlier, so the last attached fragment answers the
        // callback.
        activity = (MineCollectionActivity) context;
        activity.setEditCallBack(this);
    }

    @Override
    public void requestData() {
        if (type != -1) {
            // Page number and size come from the refresh base class.
            getPresenter().collectList(String.valueOf(type), getPage(), getPageSize());
        }
    }

    @OnClick({R.id.frg_mine_collect_check_all, R.id.mine_detail_tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_detail_tv_cancel:
                // Deletion needs a non-empty list and at least one selected item before the
                // confirm dialog opens. Confirming joins the selected collect ids, so items with
                // ids 5 and 9 selected give "5,9".
                if (mRvAdapter.getItemCount() == 0) {
                    showToast("还没有收藏哦");
                    return;
                }
                if (getCount() == 0) {
                    showToast("至少选择一个");
                    return;
                }
                PromptDialog promptDialog = new PromptDialog(mContext, "确定要取消该商品收藏吗？");
                promptDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                    @Override
                    public void onClick() {
                        String collectId = getDeleteCollectId();
                        if (StringUtil.isNotEmpty(collectId)) {
                            getPresenter().deleteCollect(collectId);
                        }
                    }
                });
                promptDialog.show();
                break;
            case R.id.frg_mine_collect_check_all:
                if (mRvAdapter.getItemCount() == 0) {
                    showToast("还没有收藏哦");
                    frg_mine_collect_check_all.setChecked(false);
                    return;
                }
                // Whatever state the click left on the box, it is set explicitly here. When fewer
                // than all items are selected (for example 1 of 3), every item is selected and the
                // label shows the count 3; only when all are already selected are all cleared and
                // the label reset.
                int mCheckNumber = getCount();
                if (mCheckNumber >= 0 && mCheckNumber < mRvAdapter.getItemCount()) {
                    frg_mine_collect_check_all.setChecked(true);
                    for (CollectListBean.ListBean selectable : mRvAdapter.getAllData()) {
                        selectable.setSelect(true);
                    }
                    mRvAdapter.notifyDataSetChanged();
                    frg_mine_collect_check_all.setText(String.format("已选(%s)", getCount()));
                } else {
                    frg_mine_collect_check_all.setChecked(false);
                    for (CollectListBean.ListBean selectable : mRvAdapter.getAllData()) {
                        selectable.setSelect(false);
                    }
                    mRvAdapter.notifyDataSetChanged();
                    frg_mine_collect_check_all.setText("全选");
                }
                break;
            default:
                break;
        }
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<CollectListBean.ListBean>(mContext, R.layout.item_supply_list) {
            @Override
            protected void convert(ViewHolder mHolder, CollectListBean.ListBean item, int position) {
                ImageView item_supply_list_img = mHolder.getView(R.id.item_supply_list_img);
                TextView item_supply_list_tv_title = mHolder.getView(R.id.item_supply_list_tv_title);
                TextView item_supply_list_tv_num = mHolder.getView(R.id.item_supply_list_tv_num);
                TextView item_supply_list_tv_price = mHolder.getView(R.id.item_supply_list_tv_price);
                // Shops (4) show the name and hide the sold count; goods (1) and any other type
                // show title, price and sales.
                if (type == 4) {
                    item_supply_list_tv_title.setText(item.getName());
                    item_supply_list_tv_num.setVisibility(View.GONE);
                } else if (type == 1) {
                    item_supply_list_tv_num.setVisibility(View.VISIBLE);
                    item_supply_list_tv_title.setText(item.getTitle());
                    item_supply_list_tv_price.setText(String.format("¥%s", item.getPrice()));
                    item_supply_list_tv_num.setText(String.format("已售%s件", item.getSales()));
                } else {
                    item_supply_list_tv_num.setVisibility(View.VISIBLE);
                    item_supply_list_tv_title.setText(item.getTitle());
                    item_supply_list_tv_price.setText(String.format("¥%s", item.getPrice()));
                    item_supply_list_tv_num.setText(String.format("已售%s件", item.getSales()));
                }
                CheckBox checkBox = mHolder.getView(R.id.item_supply_list_ck);
                if (isEdit) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                //记住状态，要不状态会导致乱
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isSelect());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // position is the one captured when this row was bound, so the bean at
                        // that index gets the new state before the bottom bar is recounted.
                        mRvAdapter.getDataByPosition(position).setSelect(isChecked);
                        bottomState();
                    }
                });
                // The image path from the bean is appended to a fixed host prefix.
                GlideUtil.loadImg(getContext(), "http://www.images.example" + item.getImg(), item_supply_list_img);
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color,
                false));
        mRefreshView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen for this tab's type with the clicked item's id; services
                // put it under the "service_id" key directly instead of using a bundle helper.
                switch (type) {
                    case TYPE_COLLECTION_GOODS:
                        String goodsId = mRvAdapter.getDataByPosition(position).getId();
                        Bundle goodsBundle = GoodsDetailsActivity.getBundle(goodsId);
                        gotoActivity(GoodsDetailsActivity.class, goodsBundle);
                        break;
                    case TYPE_COLLECTION_SHOP:
                        String shopId = mRvAdapter.getDataByPosition(position).getId();
                        Bundle shopBundle = ShopDetailsActivity.getBundle(shopId);
                        gotoActivity(ShopDetailsActivity.class, shopBundle);
                        break;
                    case TYPE_COLLECTION_SERVICE:
                        String serviceId = mRvAdapter.getDataByPosition(position).getId();
                        Bundle serviceBundle = new Bundle();
                        serviceBundle.putString("service_id", serviceId);
                        gotoActivity(ServiceDetailsActivity.class, serviceBundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Updates the select-all box from the current selection. The label shows the count when any
     * item is selected, and the box is ticked only when the count equals the item count, so 2 of 3
     * leaves it unticked.
     */
    private void bottomState() {
        int mCheckNum = getCount();
        if (mCheckNum > 0) {
            frg_mine_collect_check_all.setText(String.format("已选(%s)", mCheckNum));
        } else {
            frg_mine_collect_check_all.setText("全选");
        }
        if (mCheckNum == mRvAdapter.getItemCount()) {
            frg_mine_collect_check_all.setChecked(true);
        } else {
            frg_mine_collect_check_all.setChecked(false);
        }
    }

    /**
     * 计算选中的数量
     */
    private int getCount() {
        // Counts beans whose selected flag is set across all loaded data, not only visible rows.
        int mCount = 0;
        for (CollectListBean.ListBean mSelectable : mRvAdapter.getAllData()) {
            if (mSelectable.isSelect()) {
                mCount++;
            }
        }
        return mCount;
    }

    /**
     * 刷新编辑状态
     */
    @Override
    public void getEditState(Boolean isEdit, MineCollectionFragment mHomeFragment) {
        // Acts on the fragment passed in, not on this instance, because the activity may call this
        // on one fragment to change another. Entering edit mode slides the bottom bar in and turns
        // off pull-to-refresh and load-more, so gestures cannot reload the list during selection.
        // Leaving edit mode slides the bar out, re-enables both and clears every selection.
        if (isEdit) {
            Animation mAnimation = AnimationUtils.loadAnimation(mHomeFragment.mContext, R.anim.collect_edit_bottom_in);
            mHomeFragment.frg_mine_collect_bottom.startAnimation(mAnimation);
            mHomeFragment.frg_mine_collect_bottom.setVisibility(View.VISIBLE);
            mHomeFragment.mRefreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
            mHomeFragment.mRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        } else {
            Animation mAnimation = AnimationUtils.loadAnimation(mHomeFragment.mContext, R.anim.collect_edit_bottom_out);
            mHomeFragment.frg_mine_collect_bottom.startAnimation(mAnimation);
            mHomeFragment.frg_mine_collect_bottom.setVisibility(View.GONE);
            mHomeFragment.mRefreshLayout.setEnableRefresh(true);
            mHomeFragment.mRefreshLayout.setEnableLoadmore(true);
            mHomeFragment.clearAllCheck();
        }
        mHomeFragment.isEdit = isEdit;
        // The refresh makes convert run again, so row checkboxes appear or disappear with the new
        // isEdit.
        mHomeFragment.mRvAdapter.notifyDataSetChanged();
    }

    private void clearAllCheck() {
        for (CollectListBean.ListBean mSelectable : mRvAdapter.getAllData()) {
            mSelectable.setSelect(false);
        }
        mRvAdapter.notifyDataSetChanged();
    }

    /**
     * 得到选中的删除
     */
    private String getDeleteCollectId() {
        StringBuilder mStringBuilder = new StringBuilder();
        // Builds a comma-separated list with no leading comma. It is an empty string when nothing
        // is selected, and the confirm handler then skips the request.
        for (CollectListBean.ListBean mSelectable : mRvAdapter.getAllData()) {
            if (mSelectable.isSelect()) {
                if (mStringBuilder.length() > 0) {
                    mStringBuilder.append(",");
                }
                mStringBuilder.append(mSelectable.getCollect_id());
            }
        }
        return mStringBuilder.toString();
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The base class gets the current item count after a failure.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void collectListSuc(CollectListBean bean) {
        // A refresh replaces the list; a load-more appends the new page to it.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getList());
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void deleteCollectSuc() {
        showToast("删除成功");
        // Reloads the list, then editOnClick takes every tab out of edit mode and resets the title
        // label before this fragment's select-all box and bottom bar are reset.
        requestData();
        activity.editOnClick();
        frg_mine_collect_check_all.setText("全选");
        frg_mine_collect_check_all.setChecked(false);
        frg_mine_collect_bottom.setVisibility(View.GONE);
    }
}
