/*
 * Shows one store's header and its paged goods list, for the store_id passed in the launching
 * intent. Each load (`requestData`) sends two presenter requests: one for the store's details and
 * one for its items. The results come back through `storeDetailsBean` and `supplygoodsList`. The
 * sort tabs change `type` and `keyOrder` in `onClick`, and `setSearchType` then restyles the tabs
 * and reloads. The layout toggle only swaps the RecyclerView between a linear list and a
 * two-column grid and tags every loaded bean with the matching item type. The list and its adapter
 * share the `moreGoodsBeans` list, so every change to it is followed by `notifyDataSetChanged`.
 */
package com.torvelio.btw.ui.integralmall;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torvelio.btw.R;
import com.torvelio.btw.adapter.StoreGoodsListAdapter;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataView;
import com.torvelio.btw.ui.mine.LoginActivity;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.torvelio.btw.utils.ConsultUtil;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.utils.SpaceItemDecoration;
import com.torvelio.btw.utils.UserBiz;
import com.joooonho.SelectableRoundedImageView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widgets.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺详情页
 */
public class StoredetailsActivity extends BaseActivityPageOneRefresh<SupplyGoodsNewDataPresenter, RecyclerView> implements SupplyGoodsNewDataView, View.OnClickListener {
    //=========布局========
    @BindView(R.id.store_goods_list)
    RecyclerView store_goods_list;
    @BindView(R.id.title_bg)
    LinearLayout title_bg;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.store_image)
    SelectableRoundedImageView store_image;
    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_details)
    TextView store_details;
    //============分类=========
    @BindView(R.id.zonghe)
    TextView mzonghe;
    @BindView(R.id.duihuangliang)
    LinearLayout mduihuangzhi;
    @BindView(R.id.dh_tv)
    TextView mdh_tv;
    @BindView(R.id.jifenzhi)
    LinearLayout mjifenzhi;
    @BindView(R.id.jifen_tv)
    TextView mjifen_tv;
    @BindView(R.id.saixuan)
    LinearLayout msaixuan;
    @BindView(R.id.saixuan_tv)
    ImageView saixuan_tv;
    @BindView(R.id.qiehuan)
    ImageView mqiehuan;
    @BindView(R.id.price)
    LinearLayout price;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.ShopConcern)
    TextView ShopConcern;
    //=======适配器定义=====
    private CommonAdapter<CateGoryMoreBean.CategoryBean> mClassifyRvAdapter;
    //=======店铺商品列表=======
    private StoreGoodsListAdapter storeGoodsListAdapter;
    /**
     * Stays null until the `storeDetailsBean` callback runs, which is why `mobile()` checks it
     * before opening the call dialog.
     */
    private StoredetailsBean storedetailsBean;
    //======变量定义========
    private int type = 1;
    /**
     * True while the two-column grid is shown; it starts false because `initRv` installs a
     * LinearLayoutManager.
     */
    private boolean isList = false;   //是否网格样式
    /**
     * Item type written into every bean: 1 for the linear layout and 2 for the grid. It must
     * always agree with the layout manager currently set.
     */
    private int itemtype = 1;
    /**
     * The same list instance is handed to the adapter, so it is mutated in place and never
     * replaced.
     */
    private List<MoreGoodsBean> moreGoodsBeans = new ArrayList<>();
    /**
     * Ensures the grid spacing decoration is added only once, since each `addItemDecoration` call
     * would stack another gap.
     */
    private boolean isfirstGrid = false;
    /**
     * Order value sent with each items request; `setSearchType` derives it from `type`.
     */
    private String keyOrder = "zh";
    /**
     * Stays empty if the intent carries no store_id extra, and that empty value is then sent as
     * seller_id.
     */
    private String store_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_storedetails;
    }

    @Override
    public SupplyGoodsNewDataPresenter initPresenter() {
        return new SupplyGoodsNewDataPresenter(this);
    }

    @Override
    public void initView() {
        // Wires the tab listeners and the adapter first, then reads store_id from the extras.
        setOnClick();
        getData();
        // 80 on the 0–255 alpha scale leaves the search bar background roughly 31% opaque.
        search_layout.getBackground().setAlpha(80);//0~255透明度值
        // Top padding equal to the status bar height keeps the title content below the status bar
        // while the cover image still fills behind it.
        title_bg.setPadding(0, DisplayUtil.getStatusBarHeight(mContext), 0, 0);
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("store_id")) {

            store_id = bundle.getString("store_id");
        }
    }

    private void setOnClick() {
        mzonghe.setOnClickListener(this);
        mduihuangzhi.setOnClickListener(this);
        mjifenzhi.setOnClickListener(this);
        msaixuan.setOnClickListener(this);
        mqiehuan.setOnClickListener(this);
        price.setOnClickListener(this);
        /**
         * 隐藏刷新的控件，
         */
        initRv();
        // Pull-to-refresh is turned off; the list is reloaded only through `requestData`, for
        // example after a sort change.
        mRefreshLayout.setEnableRefresh(false);
    }

    /**
     * 初始化商品列表
     */
    private void initRv() {
        storeGoodsListAdapter = new StoreGoodsListAdapter(mContext, moreGoodsBeans);
        // Starts in the linear layout, matching `isList` = false and `itemtype` = 1.
        store_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        store_goods_list.setAdapter(storeGoodsListAdapter);
        // Turns off the list's own nested scrolling, so its scroll movement is not handed on to a
        // parent scroll container.
        store_goods_list.setNestedScrollingEnabled(false);
        storeGoodsListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // `position` indexes straight into `moreGoodsBeans`; this holds because the
                // adapter renders that same list. The id is converted to a String by
                // concatenation.
                bundle.putString("good_id", moreGoodsBeans.get(position).getId() + "");
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * 返回
     */
    @OnClick(R.id.id_image_back)
    void id_image_back() {
        finish();
    }

    /**
     * 店铺关注
     */
    @OnClick(R.id.ShopConcern)
    void ShopConcern() {
        // A follow request is sent only for a logged-in user; otherwise the user is sent to the
        // login screen.
        if (UserBiz.getLoginState()) {
            Map map = new HashMap();
            map.put("seller_id", store_id);
            getPresenter().ShopConcern(map);
        } else {
            showToast("请先登录");
            gotoActivity(LoginActivity.class);
        }
    }

    /**
     * 客服
     */
    @OnClick(R.id.mobile)
    void mobile() {
        // Does nothing until the store details have loaded, because the phone number comes from
        // that bean.
        if (storedetailsBean != null) {
            String[] titles = new String[]{"呼叫" + storedetailsBean.getMobile()};
            CommonDialog dialog =
                    new CommonDialog(mContext, titles);
            dialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The dialog has a single entry, so position 0 is the only case and it dials
                    // the store's mobile number.
                    switch (position) {
                        case 0:
                            ConsultUtil.phoneConsult(StoredetailsActivity.this, storedetailsBean.getMobile());
                            break;
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zonghe:  //综合
                type = 1;
                setSearchType();
                break;
            case R.id.duihuangliang:   //兑换量点击
                // Repeated taps on the same tab flip its direction. For example, from type 1 the
                // first tap gives 2 (ascending), the next gives 3 and the third gives 2 again.
                // Tapping another tab and coming back always restarts at ascending.
                if (type == 2) {
                    type = 3;
                } else {
                    type = 2;
                }
                setSearchType();
                break;
            case R.id.jifenzhi: //积分值
                if (type == 4) {
                    type = 5;
                } else {
                    type = 4;
                }
                setSearchType();
                break;
            case R.id.saixuan: //列表样式
                // The layout toggle changes only the presentation and sends no request.
                if (isList) {
                    saixuan_tv.setImageResource(R.mipmap.money_collection_white);
                    isList = false;
                    itemtype = 1;
                    // Every loaded bean is retagged so the adapter picks the row view that matches
                    // the new layout manager.
                    for (int i = 0; i < moreGoodsBeans.size(); i++) {
                        moreGoodsBeans.get(i).setItemType(itemtype);
                    }
                    store_goods_list.setPadding(0, 0, 0, 0);
                    store_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
                } else {
                    saixuan_tv.setImageResource(R.mipmap.money_table_white);
                    isList = true;
                    itemtype = 2;
                    for (int i = 0; i < moreGoodsBeans.size(); i++) {
                        moreGoodsBeans.get(i).setItemType(itemtype);
                    }

                    // The grid adds 5dp of top padding plus a spacing decoration; switching back
                    // to linear clears the padding but keeps the decoration.
                    store_goods_list.setLayoutManager(new GridLayoutManager(mContext, 2));
                    store_goods_list.setPadding(0, DisplayUtil.dip2px(5), 0, 0);
                    if (!isfirstGrid) {
                        store_goods_list.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(5)));
                        isfirstGrid = true;
                    }
                }
                // A full refresh is needed because every item's view type has changed.
                storeGoodsListAdapter.notifyDataSetChanged();
                break;
            case R.id.price://价格
                if (type == 6) {
                    type = 7;
                } else {
                    type = 6;
                }
                setSearchType();
                break;
        }
    }

    /**
     * 设置搜索类型
     */
    private void setSearchType() {
        // Every tab is first reset to the unselected look: no background, white text and the
        // neutral arrow. Only the selected tab is highlighted afterwards, so no earlier highlight
        // remains.
        mduihuangzhi.setBackgroundResource(0);
        mjifenzhi.setBackgroundResource(0);
        mzonghe.setBackgroundResource(0);
        msaixuan.setBackgroundResource(0);
        price.setBackgroundResource(0);
        mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_normal), null);
        mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_normal), null);
        price_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_normal), null);
        mzonghe.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mdh_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mjifen_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        price_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Maps `type` to the highlighted tab, its up or down arrow and `keyOrder`. For example,
        // type 5 sets "commission_bottom" and shows the down arrow on the points tab.
        switch (type) {
            case 1://综合
                mzonghe.setBackgroundResource(R.drawable.shop_list_type_check_white_bg);
                keyOrder = "zh";
                mzonghe.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
            case 2://兑换量升序
                mduihuangzhi.setBackgroundResource(R.drawable.shop_list_type_check_white_bg);
                mdh_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_top_selected), null);
                keyOrder = "sales_top";
                break;
            case 3://兑换量降序
                mduihuangzhi.setBackgroundResource(R.drawable.shop_list_type_check_white_bg);
                mdh_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_down_selected), null);
                keyOrder = "sales_bottom";
                break;
            case 4://积分升序
                keyOrder = "commission_top";
                mjifenzhi.setBackgroundResource(R.drawable.shop_list_type_check_white_bg);
                mjifen_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_top_selected), null);
                break;
            case 5://积分降序
                keyOrder = "commission_bottom";
                mjifenzhi.setBackgroundResource(R.drawable.shop_list_type_check_white_bg);
                mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_down_selected), null);
                mjifen_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
            case 6://价格升序
                keyOrder = "price_top";
                price.setBackgroundResource(R.drawable.shop_list_type_check_white_bg);
                price_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_top_selected), null);
                price_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
            case 7://价格降序
                keyOrder = "price_bottom";
                price.setBackgroundResource(R.drawable.shop_list_type_check_white_bg);
                price_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_second_down_selected), null);
                price_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
        }
        // Every sort change reloads both the store details and the items with the new order.
        requestData();
    }

    @Override
    public void requestData() {
        Map map = new HashMap();
        map.put("seller_id", store_id);
        // The store details are fetched again on each load, so the header and follow state stay
        // current.
        getPresenter().StoreDetails(map);
        Map storemap = new HashMap();
        // A cate_id of "0" is sent with every items request; no category is chosen on this screen.
        storemap.put("cate_id","0");
        storemap.put("seller_id",store_id);
        storemap.put("order",keyOrder);
        storemap.put("page",getPage());
        storemap.put("pageSize",getPageSize());
        getPresenter().Storeitems(storemap);
    }

    @Override
    public void supplyType(SupplyTypeListBean bean) {

    }

    @Override
    public void supplygoodsList(List<MoreGoodsBean> bean) {
        // A refresh replaces the list, while a later page is appended to what is already loaded.
        if (isRefresh()) {
            moreGoodsBeans.clear();
        }
        moreGoodsBeans.addAll(bean);
        // All beans, including newly appended ones, get the current `itemtype`, so new items match
        // the layout chosen earlier.
        for (int i = 0; i < moreGoodsBeans.size(); i++) {
            moreGoodsBeans.get(i).setItemType(itemtype);
        }
        storeGoodsListAdapter.notifyDataSetChanged();
        // Passes the new item count to the base class's paging handling.
        successAfter(storeGoodsListAdapter.getItemCount());
    }

    @Override
    public void homecategory(HomecategoryBean bean) {

    }

    @Override
    public void categoryMore(CateGoryMoreBean bean) {

    }

    @Override
    public void screeIngSetupList(List<ScreenIngSetupListBean> bean) {

    }

    @Override
    public void categoryTwoMore(List<ScreenIngSetupListBean> bean) {

    }

    @Override
    public void storeDetailsBean(StoredetailsBean bean) {
        storedetailsBean = bean;
        GlideUtil.loadImg(mContext, bean.getLogo(), store_image);
        store_name.setText(bean.getTrue_name());
        // An `is_focus` of 1 shows the followed style with no icon; any other value shows the
        // green "follow" button with its icon.
        if (bean.getIs_focus() == 1) {
            ShopConcern.setBackgroundResource(R.drawable.shop_list_type_check_borer_white_bg);
            ShopConcern.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ShopConcern.setText("已关注");
        } else {
            ShopConcern.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.store_focus), null);
            ShopConcern.setBackgroundResource(R.drawable.shape_ellipse_green_20dp);
            ShopConcern.setText("关注");
        }
        // Shows sales and follower count side by side, joined by "|".
        store_details.setText(bean.getSales() + "|" + bean.getFocus());
        // Loads the cover image as the title bar background instead of into an ImageView.
        SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        title_bg.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // If the cover fails to load, the title bar falls back to a plain gray background.
                title_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray1));
            }
        };

        Glide.with(this).load(bean.getCover()).into(simpleTarget);

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes the current item count to the base class's failure handling, even when nothing
        // was loaded.
        failureAfter(storeGoodsListAdapter.getItemCount());
    }
}
