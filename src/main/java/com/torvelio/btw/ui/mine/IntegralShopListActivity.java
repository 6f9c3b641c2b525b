/*
 * Shows a paged list of points-shop goods with a sort bar, a list/grid toggle and a right-side
 * filter drawer. Intent extras seed the category, keyword and hint. Each sort or filter change
 * updates shared fields (cate_id, sxid, minPrice, maxPrice, search, keyOrder) and calls
 * getGoodsData, which passes them to the presenter. The presenter's results come back through the
 * view callbacks below. In the drawer, the first-level groups come from screeningSetup. Tapping a
 * chip either loads a second-level list through screeningCate or recomputes the filter in tongji
 * and reloads the list.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.adapter.IntegralShopListAdapter;
import com.torvelio.btw.ui.integralmall.ShopSearchActivity;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataView;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.torvelio.btw.utils.DisplayUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityPageOneRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onClick serves the sort tabs, the layout toggle and the drawer's reset and confirm buttons.
 * The presenter reports list and filter data through the SupplyGoodsNewDataView callbacks.
 */
public class IntegralShopListActivity extends BaseActivityPageOneRefresh<SupplyGoodsNewDataPresenter, RecyclerView> implements View.OnClickListener, SupplyGoodsNewDataView {
    @BindView(R.id.id_lv_left_menu)
    RecyclerView mid_lv_left_menu;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    /**
     * Adapter for the first-level filter groups in the drawer's left menu; each row holds a nested
     * chip grid built by initsaixuanDetaRv.
     */
    private CommonAdapter<ScreenIngSetupListBean> mRvAdapter;
    /**
     * Adapter for the second-level groups shown in small_list, filled by categoryTwoMore.
     */
    private CommonAdapter<ScreenIngSetupListBean> mSaiXuanRvAdapter;
    @BindView(R.id.big_layout)
    LinearLayout mbig_layout;
    @BindView(R.id.input_hint)
    TextView input_hint;
    /**
     * Intent extras are kept here so the original cate_id can be read again whenever a filter is
     * cleared. This is null when the activity starts without extras, and every reader checks for
     * that.
     */
    private Bundle bundle;
    @BindView(R.id.duihuangliang)
    LinearLayout mduihuangzhi;
    @BindView(R.id.jifenzhi)
    LinearLayout mjifenzhi;
    @BindView(R.id.right_layout)
    LinearLayout mright_layout;
    @BindView(R.id.message_notification_list)
    RecyclerView mmessage_notification_list;
    /**
     * Backing list shared with shopListAdapter. It is cleared on refresh, appended for later
     * pages, and every bean's item type is kept equal to itemtype.
     */
    private List<MoreGoodsBean> moreGoodsBeans = new ArrayList<>();
    @BindView(R.id.zonghe)
    TextView mzonghe;
    /**
     * Repeated clicks on the same tab flip 2↔3 and 4↔5; setSearchType turns the value into
     * keyOrder, and type 6 leaves keyOrder unchanged.
     */
    private int type = 1;//1综合排序 2兑换量高 3兑换量低 4积分值高 5积分值低 6筛选
    @BindView(R.id.saixuan)
    LinearLayout msaixuan;
    /**
     * Per the toggle code, true means the two-column grid (itemtype 2) is showing and false means
     * linear rows (itemtype 1).
     */
    private boolean isList = false;//默认是列表显示
    @BindView(R.id.qiehuan)
    ImageView mqiehuan;
    /**
     * The view type given to each goods bean: 1 for linear rows, 2 for grid cells. It is reapplied
     * to new pages in supplygoodsList so they match the current layout.
     */
    private int itemtype = 1;
    private boolean isfirstGrid = false;
    @BindView(R.id.dh_tv)
    TextView mdh_tv;
    @BindView(R.id.jifen_tv)
    TextView mjifen_tv;
    @BindView(R.id.saixuan_tv)
    TextView saixuan_tv;
    /**
     * Sort key sent with every goods request; only setSearchType changes it.
     */
    private String keyOrder = "zh";
    /**
     * Keyword from the "search" extra; cleared when a second-level category is chosen; stays null
     * if no extra was given.
     */
    private String search;

    private IntegralShopListAdapter shopListAdapter;

    @Override
    public int getLayoutId() {

        return R.layout.activity_integralshoplist;
    }

    @Override
    public SupplyGoodsNewDataPresenter initPresenter() {
        return new SupplyGoodsNewDataPresenter(this);
    }

    @Override
    public void initView() {
        // getData runs first so cate_id, search and the hint text are set before any adapter or
        // request uses them.
        getData();
        initRv();
        initsaixuanRv();
        initTwoSaixuanRv();
        setmYangStatusBar(ContextCompat.getColor(this, R.color.white));
        setClickListen();
    }

    /**
     * Category sent with each goods request. It starts from the extra, is replaced by the filter's
     * sxid, and is restored from the extras on reset.
     */
    private String cate_id;

    /**
     * If both "name" and "search" are present, the search text wins because it is set later;
     * "hint" only sets the placeholder.
     */
    private void getData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("hint")) {
                input_hint.setHint(bundle.getString("hint"));
            }
            if (bundle.containsKey("name")) {
                input_hint.setText(bundle.getString("name"));
            }
            if (bundle.containsKey("search")) {
                input_hint.setText(bundle.getString("search"));
                search = bundle.getString("search");
            }
            if (bundle.containsKey("cate_id")) {
                cate_id = bundle.getString("cate_id");
            }
        }
    }

    private void setClickListen() {
        mzonghe.setOnClickListener(this);
        mduihuangzhi.setOnClickListener(this);
        mjifenzhi.setOnClickListener(this);
        msaixuan.setOnClickListener(this);
        mqiehuan.setOnClickListener(this);
        mreset_saixuan.setOnClickListener(this);
        mconfirm_saixuan.setOnClickListener(this);
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) mright_layout.getLayoutParams();
        // The drawer takes 90% of the screen width, truncated to int; e.g. a 1080 px screen gives
        // 972 px.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(this) * 0.9);
        mright_layout.setLayoutParams(layoutParams);
    }

    @Override
    public void requestData() {
        // Always reloads with the current cate_id field, so a sort change keeps the active
        // category filter.
        getGoodsData(cate_id);
    }


    /**
     * Page comes from the base class, and page size is a fixed string "20". HashMap accepts null
     * values, so a missing cate_id or search is put into the map as null.
     */
    private void getGoodsData(String cate_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        map.put("pack", "20001");
        map.put("page", getPage());
        map.put("pageSize", "20");
        map.put("keyOrder", keyOrder);
        map.put("search", search);
        map.put("minPrice", minPrice);
        map.put("maxPrice", maxPrice);
        getPresenter().supplygoodslist(map);
    }

    @OnClick(R.id.search_text)
    void search_layout() {
        gotoActivity(ShopSearchActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Every loaded bean's type is rewritten before the layout manager is swapped;
            // notifyDataSetChanged then rebinds all rows with the new view type.
            case R.id.qiehuan:
                if (isList) {
                    mqiehuan.setImageResource(R.mipmap.shop_list_lie);
                    isList = false;
                    itemtype = 1;
                    for (int i = 0; i < moreGoodsBeans.size(); i++) {
                        moreGoodsBeans.get(i).setItemType(itemtype);
                    }//给集合中的每个bean设置显示类型
                    mmessage_notification_list.setPadding(0, 0, 0, 0);
                    mmessage_notification_list.setLayoutManager(new LinearLayoutManager(mContext));
                } else {
                    mqiehuan.setImageResource(R.mipmap.shop_list_ju);
                    isList = true;
                    itemtype = 2;
                    for (int i = 0; i < moreGoodsBeans.size(); i++) {
                        moreGoodsBeans.get(i).setItemType(itemtype);
                    }
                    mmessage_notification_list.setLayoutManager(new GridLayoutManager(mContext, 2));
                    if (!isfirstGrid) {
                        isfirstGrid = true;
                    }
                }
                shopListAdapter.notifyDataSetChanged();
                break;
            case R.id.zonghe:
                type = 1;
                setSearchType();
                break;
            case R.id.duihuangliang:
                // First click gives 2 (sales_top), the next 3 (sales_bottom), then 2 again; coming
                // from any other tab always starts at 2.
                if (type == 2) type = 3;
                else type = 2;
                setSearchType();
                break;
            case R.id.jifenzhi:
                if (type == 4) type = 5;
                else type = 4;
                setSearchType();
                break;
            case R.id.saixuan:
                // The second argument animates the drawer only when it is not already open.
                mDrawerLayout.openDrawer(Gravity.END,
                        !mDrawerLayout.isDrawerOpen(Gravity.END));
                // Filter groups are re-requested each time the drawer opens; screeIngSetupList
                // then replaces moreGoods.
                Map<String, Object> map = new HashMap<>();
                String setupCateId = cate_id;
                if (bundle != null) {
                    // The setup's category is read from the intent extras. A category picked
                    // earlier in the filter is therefore not used for the filter setup request,
                    // and cate_id keeps it for the list.
                    setupCateId = bundle.getString("cate_id");
                }
                map.put("cate_id", setupCateId);
                getPresenter().screeningSetup(map);
                // setSearchType also calls requestData, so opening the filter reloads the list
                // with the current keyOrder.
                type = 6;
                setSearchType();
                break;
            //下面是筛选的逻辑
            case R.id.reset_saixuan:
                // Clears every chip, the category and the price range, then restores cate_id from
                // the extras and resets the button label. The keyword and sort order are left as
                // they are.
                if (moreGoods != null) {
                    for (int i = 0; i < moreGoods.size(); i++) {
                        for (int j = 0; j < moreGoods.get(i).getValue().size(); j++) {
                            moreGoods.get(i).getValue().get(j).setCheck(0);
                        }
                    }
                    mRvAdapter.notifyDataSetChanged();
                    sxid = "";
                    maxPrice = "0";
                    minPrice = "0";
                    cate_id = bundle != null ? bundle.getString("cate_id") : null;
                    mconfirm_saixuan.setText("确定");
                    getGoodsData(cate_id);
                }
                break;
            case R.id.confirm_saixuan://关闭侧滑
                // Only closes the drawer; the list was already reloaded when chips were tapped.
                mDrawerLayout.closeDrawer(5);
                break;
        }
    }

    /*
    * isTwoShaiXuan 表示当前是筛选的第一列还是其下的第二列
    * 第一列根据分类或价格区间筛选商品
    * */
    String minPrice = "0";
    /**
     * "0" in both prices means no price range; supplygoodsList checks maxPrice against "0" to
     * decide whether a filter is active.
     */
    String maxPrice = "0";

    /**
     * Recomputes the filter from checked chips and reloads. Second level: the checked chip's id
     * goes to sxid and its name becomes the right text of the group at one_position. First level:
     * sxid and prices are cleared, then every group is scanned. Example: a checked "category" chip
     * with id 12 and a checked "price" chip with 100–500 give sxid "12", minPrice "100", maxPrice
     * "500".
     */
    private void tongji(boolean isTwoShaiXuan) {
        if (isTwoShaiXuan) {

            // With no second-level data there is nothing to apply, so no request is made.
            if (TwoTypeList.size() < 1) return;
            for (int i = 0; i < TwoTypeList.size(); i++) {
                for (int j = 0; j < TwoTypeList.get(i).getValue().size(); j++) {
                    if (TwoTypeList.get(i).getValue().get(j).getCheck() == 1) {
                        sxid = TwoTypeList.get(i).getValue().get(j).getId() + "";
                        if (isTwoShaiXuan) {
                            moreGoods.get(one_position).setRighttext(TwoTypeList.get(i).getValue().get(j).getName());
                            mRvAdapter.notifyDataSetChanged();
                        }
                        // This break leaves only the inner loop, so a checked chip in a later
                        // group overwrites sxid.
                        break;
                    }
                }
            }
        } else {
            // Returns before clearing fields when no filter groups are loaded.
            if (moreGoods.size() < 1) return;
            sxid = "";
            minPrice = "0";
            maxPrice = "0";
            for (int i = 0; i < moreGoods.size(); i++) {
                for (int j = 0; j < moreGoods.get(i).getValue().size(); j++) {
                    if (moreGoods.get(i).getValue().get(j).getCheck() == 1) {
                        switch (moreGoods.get(i).getType()) {
                            case "category":
                                sxid = moreGoods.get(i).getValue().get(j).getId() + "";
                                break;
                            case "price":
                                minPrice = moreGoods.get(i).getValue().get(j).getMinPrice();
                                maxPrice = moreGoods.get(i).getValue().get(j).getMaxPrice();
                                break;
                        }
                    }
                }
            }

        }

        // After a second-level pick, the sub-list is hidden and the keyword is dropped so only the
        // category narrows the results.
        if (isTwoShaiXuan) {
            small_list.setVisibility(View.GONE);
            search = "";
        }
        // If nothing in a category group is checked, the category from the intent extras is
        // sent.
        cate_id = TextUtils.isEmpty(sxid) && bundle != null ? bundle.getString("cate_id") : sxid;
        getGoodsData(cate_id);
    }

    /**
     * Resets all four tabs to their default background, icon and black text, then highlights the
     * tab for type and sets keyOrder. It always ends with requestData, so every call reloads the
     * list.
     */
    private void setSearchType() {
        mduihuangzhi.setBackgroundResource(0);
        mjifenzhi.setBackgroundResource(0);
        mzonghe.setBackgroundResource(0);
        msaixuan.setBackgroundResource(0);
        saixuan_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_shai), null);
        //全部默认
        mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_default), null);
        mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_default), null);
        mzonghe.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        mdh_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        mjifen_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        saixuan_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        switch (type) {
            case 1:
                mzonghe.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                keyOrder = "zh";
                mzonghe.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                break;
            case 2:
                mduihuangzhi.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mdh_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_top), null);
                keyOrder = "sales_top";
                break;
            case 3:
                mduihuangzhi.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mdh_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_bottom), null);
                keyOrder = "sales_bottom";
                break;
            case 4:
                keyOrder = "commission_top";
                mjifenzhi.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mjifen_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_top), null);
                break;
            case 5:
                keyOrder = "commission_bottom";
                mjifenzhi.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mjifen_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_bottom), null);
                break;
            case 6:
                msaixuan.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                saixuan_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                saixuan_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                saixuan_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.screening_selecte), null);
                // Choosing the filter tab also hides any open second-level list.
                small_list.setVisibility(View.GONE);
                break;
        }
        requestData();
    }

    private void initRv() {
        // The adapter shares moreGoodsBeans, so a click position indexes that list directly.
        shopListAdapter = new IntegralShopListAdapter(mContext, moreGoodsBeans);
        mmessage_notification_list.setLayoutManager(new LinearLayoutManager(mContext));
        mmessage_notification_list.setAdapter(shopListAdapter);
        mmessage_notification_list.setNestedScrollingEnabled(false);
        shopListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the goods id as a string under "good_id".
                bundle.putString("good_id", moreGoodsBeans.get(position).getId() + "");
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Index of the first-level group whose chip opened the second-level list; tongji and the
     * second-level row click write the chosen name back into that group.
     */
    private int one_position;//记录当前点击的属性position，为了赋值给下列被筛选的属性
    /**
     * First-level filter groups; the same list instance is filled in place so reset and tongji
     * always see the current data.
     */
    List<ScreenIngSetupListBean> moreGoods = new ArrayList<>();
    /**
     * Second-level groups, scanned by tongji(true).
     */
    List<ScreenIngSetupListBean> TwoTypeList = new ArrayList<>();

    @BindView(R.id.small_list)
    RecyclerView small_list;

    //筛选属性
    private void initsaixuanRv() {
        // Each row shows the group title and its current pick as right text, and rebuilds its chip
        // grid with isTwoShaiXuan false and the row's position.
        mRvAdapter = new CommonAdapter<ScreenIngSetupListBean>(mContext, R.layout.sai_xuan_item) {
            @Override
            protected void convert(ViewHolder mHolder, ScreenIngSetupListBean item, int position) {
                mHolder.setText(R.id.type_title, item.getName());
                mHolder.setText(R.id.right_tv, item.getRighttext());
                RecyclerView mr = mHolder.getView(R.id.sai_list);
                initsaixuanDetaRv(mr, item.getValue(), item, false, position);
            }
        };
        mid_lv_left_menu.setLayoutManager(new LinearLayoutManager(mContext));

        mid_lv_left_menu.setAdapter(mRvAdapter);
        mid_lv_left_menu.setNestedScrollingEnabled(false);
    }


    //筛选属性的具体信息
    private void initsaixuanDetaRv(RecyclerView recyclerView, List<ScreenIngSetupListBean.ValueBean> item, ScreenIngSetupListBean screenIngSetupListBean, boolean isTwoShaiXuan, int outPostion) {
        // A fresh chip adapter is made on each parent bind, so selection state lives in each
        // ValueBean's check flag, not in the adapter.
        CommonAdapter<ScreenIngSetupListBean.ValueBean> mSaiXuanRvAdapter = new CommonAdapter<ScreenIngSetupListBean.ValueBean>(mContext, R.layout.item_sai_type) {
            @Override
            protected void convert(ViewHolder mHolder, ScreenIngSetupListBean.ValueBean item, int position) {
                if (item.getCheck() == 1) {
                    mHolder.setBackgroundResource(R.id.act_search_hot_item_title, R.drawable.btn_bg);
                    mHolder.setTextColor(R.id.act_search_hot_item_title, ContextCompat.getColor(IntegralShopListActivity.this, R.color.white));
                } else {
                    mHolder.setBackgroundResource(R.id.act_search_hot_item_title, R.drawable.act_search_hot_item_bg);
                    mHolder.setTextColor(R.id.act_search_hot_item_title, ContextCompat.getColor(IntegralShopListActivity.this, R.color.black));
                }
                mHolder.setText(R.id.act_search_hot_item_title, item.getName());
            }
        };
        // Chips are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        recyclerView.setAdapter(mSaiXuanRvAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        mSaiXuanRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice per group: tapping the checked chip unchecks it and clears the
                // group's right text; tapping another unchecks all others first.
                if (item.get(position).getCheck() == 1) {
                    item.get(position).setCheck(0);
                    screenIngSetupListBean.setRighttext("");
                } else {
                    for (int i = 0; i < item.size(); i++) {
                        item.get(i).setCheck(0);
                    }
                    item.get(position).setCheck(1);
                    screenIngSetupListBean.setRighttext(item.get(position).getName());
                }

                mSaiXuanRvAdapter.notifyDataSetChanged();
                // Refreshing the parent adapter updates the group's right text; this also rebuilds
                // the chip grids from the check flags.
                mRvAdapter.notifyDataSetChanged();
                // A chip with a count above zero has children. Its group position is recorded,
                // small_list is shown and children are requested by parent_id, and the reply
                // arrives in categoryTwoMore. Other chips apply the filter at once through tongji.
                // The count is checked even when the tap unchecked the chip.
                if (item.get(position).getCount() > 0) {
                    one_position = outPostion;
                    small_list.setVisibility(View.VISIBLE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("parent_id", mSaiXuanRvAdapter.getAllData().get(position).getId() + "");
                    getPresenter().screeningCate(map);
                } else {
                    tongji(isTwoShaiXuan);
                }
            }
        });


        // Data is loaded after the listener is set; clearData then addAllData replaces any earlier
        // contents.
        mSaiXuanRvAdapter.clearData();
        mSaiXuanRvAdapter.addAllData(item);
    }

    /**
     * Uses the same row layout as the first level, but nested chips pass true, so their taps go to
     * tongji(true).
     */
    private void initTwoSaixuanRv() {
        mSaiXuanRvAdapter = new CommonAdapter<ScreenIngSetupListBean>(mContext, R.layout.sai_xuan_item) {
            @Override
            protected void convert(ViewHolder mHolder, ScreenIngSetupListBean item, int position) {
                mHolder.setText(R.id.type_title, item.getName());
                mHolder.setText(R.id.right_tv, item.getRighttext());
                RecyclerView mr = mHolder.getView(R.id.sai_list);
                initsaixuanDetaRv(mr, item.getValue(), item, true, position);
            }
        };
        small_list.setLayoutManager(new LinearLayoutManager(mContext));

        small_list.setAdapter(mSaiXuanRvAdapter);
        small_list.setNestedScrollingEnabled(false);
        mSaiXuanRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Tapping a whole second-level row (not a chip) applies that row's id as the
                // category. Its name is written to the parent group, the sub-list is hidden, the
                // keyword is cleared and the list reloads.
                moreGoods.get(one_position).setRighttext(mSaiXuanRvAdapter.getAllData().get(position).getName());
                mRvAdapter.notifyDataSetChanged();
                small_list.setVisibility(View.GONE);
                sxid = mSaiXuanRvAdapter.getAllData().get(position).getId();
                search = "";
                cate_id = sxid;
                getGoodsData(sxid);
            }
        });
    }

    @OnClick(R.id.goback)
    void id_image_back() {
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current item count is passed so the base class can decide how to show the failure.
        failureAfter(shopListAdapter.getItemCount());
    }

    /**
     * If called, the reset and confirm fields point at this new footer's views, whose listeners
     * are empty, so onClick would no longer receive their taps.
     */
    private View getFootView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_bottom, null);
        mreset_saixuan = (TextView) headerView.findViewById(R.id.reset_saixuan);
        mreset_saixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mconfirm_saixuan = (TextView) headerView.findViewById(R.id.confirm_saixuan);
        mconfirm_saixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return headerView;
    }

    @BindView(R.id.reset_saixuan)
    TextView mreset_saixuan;
    @BindView(R.id.confirm_saixuan)
    TextView mconfirm_saixuan;

    @Override
    public void supplyType(SupplyTypeListBean bean) {


    }

    @Override
    public void supplygoodsList(List<MoreGoodsBean> bean) {
        if (isRefresh()) {
            moreGoodsBeans.clear();
        }
        moreGoodsBeans.addAll(bean);
        for (int i = 0; i < moreGoodsBeans.size(); i++) {
            moreGoodsBeans.get(i).setItemType(itemtype);
        }//给集合中的每个bean设置显示类型
        shopListAdapter.notifyDataSetChanged();
        successAfter(shopListAdapter.getItemCount());
        setEmptyLayoutImgText(R.mipmap.img_blank, R.string.no_search_result);
        // With a category or price filter active, the confirm button shows this page's size; e.g.
        // 20 returned goods give "确定(20件商品)".
        if (!TextUtils.isEmpty(sxid) || !"0".equals(maxPrice))
            mconfirm_saixuan.setText("确定(" + bean.size() + "件商品)");
    }

    @Override
    public void homecategory(HomecategoryBean bean) {

    }

    @Override
    public void categoryMore(CateGoryMoreBean bean) {

    }

    @Override
    public void screeIngSetupList(List<ScreenIngSetupListBean> bean) {
        moreGoods.clear();
        moreGoods.addAll(bean);
        mRvAdapter.replaceData(moreGoods);
    }

    @Override
    public void categoryTwoMore(List<ScreenIngSetupListBean> bean) {
        TwoTypeList.clear();
        TwoTypeList.addAll(bean);
        mSaiXuanRvAdapter.clearData();
        mSaiXuanRvAdapter.addAllData(bean);
    }

    @Override
    public void storeDetailsBean(StoredetailsBean bean) {

    }

    /**
     * Id of the selected category filter, or "" when none is chosen; tongji sends it as cate_id
     * when it is not empty.
     */
    String sxid = "";

}
