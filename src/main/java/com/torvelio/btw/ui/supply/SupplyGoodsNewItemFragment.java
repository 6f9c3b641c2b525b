/*
 * Shows one supply-goods category page: a banner and a five-column category grid from one
 * presenter call, and a paged goods list from another, both keyed by the category id passed in the
 * arguments. initView reads the arguments and wires the views and adapters. requestData fires both
 * presenter calls, whose results come back through homecategory and supplygoodsList. The sort
 * buttons update type and keyOrder and then call requestData again. The layout toggle flips isList
 * and itemtype, which supplygoodsList reapplies to every item it receives, and moreGoodsBeans is
 * the one list handed to the goods adapter and indexed by its click handler.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvelio.btw.R;
import com.torvelio.btw.adapter.ShopListAdapter;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.SupplyGoodsNewDataView;
import com.torvelio.btw.ui.mine.IntegralShopListActivity;
import com.torvelio.btw.ui.mine.ShopDetailsActivity;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.torvelio.btw.utils.DisplayUtil;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.base.BaseFragmentOneRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupplyGoodsNewItemFragment extends BaseFragmentOneRefresh<SupplyGoodsNewDataPresenter, RecyclerView> implements SupplyGoodsNewDataView, View.OnClickListener {

    /**
     * Argument key for the category id, which is sent as cate_id in both requests and forwarded to
     * the more-categories screen.
     */
    private static final String STATUS = "STATUS";

    /**
     * Argument key for the hint text; newInstance writes the same literal directly, so the two
     * only match while this constant keeps its value.
     */
    private static final String InputHint = "InputHint";
    private String status;
    private String hint;

    /**
     * Packs both values into the arguments Bundle for initView to read back; either may be null,
     * and a null status is still sent as cate_id.
     */
    public static SupplyGoodsNewItemFragment newInstance(String status, String InputHint) {
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        bundle.putString("InputHint", InputHint);
        SupplyGoodsNewItemFragment fragment = new SupplyGoodsNewItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgment_supplygoodsitem;
    }

    @Override
    public SupplyGoodsNewDataPresenter initPresenter() {
        return new SupplyGoodsNewDataPresenter(this);
    }

    /**
     * Goods currently shown: cleared on a refresh and appended to on later pages by
     * supplygoodsList, and read by position in the item click handler.
     */
    List<MoreGoodsBean> moreGoodsBeans = new ArrayList<>();//推荐list 表格
    private ShopListAdapter goodsListAdapter;
    private CommonAdapter<HomecategoryBean.CategoryBean> mClassifyRvAdapter;//分类
    private HeaderAndFooterWrapper mHeaderAdapter;
    @BindView(R.id.zonghe)
    TextView mzonghe;
    @BindView(R.id.xiaoliang)
    LinearLayout xiaoliang;
    @BindView(R.id.jifenzhi)
    LinearLayout mjifenzhi;

    @BindView(R.id.qiehuan)
    ImageView mqiehuan;
    @BindView(R.id.dh_tv)
    TextView mdh_tv;
    @BindView(R.id.jifen_tv)
    TextView mjifen_tv;
    @BindView(R.id.mBGABanner)
    BGABanner mBGABanner;
    @BindView(R.id.frg_supply_goods_classify_rv)
    RecyclerView frg_supply_goods_classify_rv;
    /**
     * Stays null until the first non-empty slider list arrives; after that setBanner ignores every
     * later list, so the banner keeps its first contents across refreshes and sort changes.
     */
    private List<HomecategoryBean.SliderBean> mBannerData;

    private int type = 1;  //1综合排序 2销量倒序 3销量正序 4佣金倒序 5佣金正序

    /**
     * True means the two-column grid; only the qiehuan button changes it.
     */
    private boolean isList = false;//是否为表格模式
    /**
     * Item type stamped on each MoreGoodsBean: 1 goes with the single-column list and 2 with the
     * grid, so it must change together with isList.
     */
    private int itemtype = 1;//一行一个 一行两个
    /**
     * Sort key sent with every list request; setSearchType maps type to it, and the default zh
     * matches type 1.
     */
    private String keyOrder = "zh";
    @BindView(R.id.supply_scroolView)
    NestedScrollView supply_scroolView;


    @OnClick(R.id.scrool_to_top)
    void scrool_to_top() {
        supply_scroolView.fling(0);
        supply_scroolView.smoothScrollTo(0, 0);
    }

    @BindView(R.id.scrool_to_top)
    CardView scrool_to_top;

    @Override
    public void initView() {
        // Arguments are read before any view setup because status and hint are used later by
        // requestData and the category click handler; with no arguments both stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(STATUS);
            hint = bundle.getString(InputHint);
        }
        setClickListen();
        initRv();
        initClassifyRv();
    }

    /**
     * Runs on every load and on every sort change, so the category grid and banner are
     * re-requested each time along with the goods list, both with the same cate_id.
     */
    @Override
    public void requestData() {
        /**
         * 获取首页分类分类
         * */
        Map<String, Object> category = new HashMap<>();
        category.put("cate_id", status);
        getPresenter().Homecategory(category);
        /**
         * 获取供货商品列表
         * */
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", status);
        // Page numbers come from the base refresh fragment; supplygoodsList uses isRefresh to
        // choose between replacing and appending.
        map.put("page", getPage());
        map.put("pageSize", getPageSize());
        map.put("keyOrder", keyOrder);
        getPresenter().supplygoodslist(map);

    }

    private void setClickListen() {
        mzonghe.setOnClickListener(this);
        xiaoliang.setOnClickListener(this);
        mjifenzhi.setOnClickListener(this);
        mqiehuan.setOnClickListener(this);
        // Any vertical movement shows the back-to-top card, and only scrollY of exactly 0 hides
        // it; the checks run in order, so an upward scroll that lands on the top first shows and
        // then hides the card.
        supply_scroolView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {//滑动监听
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    LogUtil.e("Scroll DOWN");
                    scrool_to_top.setVisibility(View.VISIBLE);
                }
                if (scrollY < oldScrollY) {
                    LogUtil.e("Scroll UP");
                    scrool_to_top.setVisibility(View.VISIBLE);
                }
                if (scrollY == 0) {
                    LogUtil.e("TOP SCROLL");
                    scrool_to_top.setVisibility(View.GONE);
                }
                // Bottom is reached when scrollY equals content height minus viewport height, e.g.
                // 3000 - 1000 = 2000; this case only logs.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    LogUtil.e("BOTTOM SCROLL");
                }
            }
        });

    }

    private void initRv() {
        // 设置列表数据
        goodsListAdapter = new ShopListAdapter(mContext, moreGoodsBeans);


        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setAdapter(goodsListAdapter);
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        mRefreshView.setNestedScrollingEnabled(false);
        goodsListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The position indexes moreGoodsBeans directly, so the adapter must show that list
                // in the same order with no header offset; the id is sent as a string under
                // good_id.
                bundle.putString("good_id", moreGoodsBeans.get(position).getId() + "");
                gotoActivity(ShopDetailsActivity.class, bundle);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner field is set to null on unbind, so auto-play is only started or stopped while
        // views are bound.
        if (mBGABanner != null) {
            mBGABanner.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBGABanner != null) {
            mBGABanner.stopAutoPlay();
        }
    }

    private void initClassifyRv() {
        // Each icon is a square of screen width / 7.5, e.g. 1080 px gives 144 px; one LayoutParams
        // instance is shared by every grid cell.
        final int width = (int) (SystemUtil.getScreenWidth() / 7.5);
        mSmallImgParams = new LinearLayout.LayoutParams(width, width);

        mClassifyRvAdapter = new CommonAdapter<HomecategoryBean.CategoryBean>(mContext,
                R.layout.frg_supply_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, HomecategoryBean.CategoryBean item, int position) {
                ImageView img = mHolder.getView(R.id.frg_supply_goods_item_img);
                TextView title = mHolder.getView(R.id.frg_supply_goods_item_title);
                img.setLayoutParams(mSmallImgParams);

                // The last item is always the empty placeholder appended by homecategory, so it
                // gets the fixed more icon and label instead of its own empty fields.
                if (position == (mClassifyRvAdapter.getItemCount() - 1)) {
                    img.setImageResource(R.mipmap.cate_more);
                    title.setText("更多");
                } else {
                    GlideUtil.loadImg(mContext, item.getImg(), img);
                    title.setText(item.getName());
                }

            }
        };

        // Five columns; with the extra more item, a response of nine categories fills exactly two
        // rows.
        frg_supply_goods_classify_rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        frg_supply_goods_classify_rv.setAdapter(mClassifyRvAdapter);
        mClassifyRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The last position opens the more-categories screen with this page's cate_id and
                // hint; any other position opens the shop list for that category, passing its name
                // and id as strings.
                if (position == (mClassifyRvAdapter.getItemCount() - 1)) {  //更多
                    Bundle bundle = new Bundle();
                    bundle.putString("cate_id", status);
                    bundle.putString("hint", hint);
                    gotoActivity(CateGoryMoreActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mClassifyRvAdapter.getAllData().get(position).getName());
                    bundle.putString("hint", hint);
                    bundle.putString("cate_id", mClassifyRvAdapter.getAllData().get(position).getId() + "");
                    gotoActivity(IntegralShopListActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Created in initClassifyRv before the grid adapter can bind any row.
     */
    private LinearLayout.LayoutParams mSmallImgParams;

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(moreGoodsBeans.size());
    }

    /**
     * These view callbacks stay empty because this fragment only issues the Homecategory and
     * supplygoodslist requests.
     */
    @Override
    public void supplyType(SupplyTypeListBean bean) {

    }

    @Override
    public void supplygoodsList(List<MoreGoodsBean> bean) {
        // A refresh replaces the list; any other page is appended to what is already shown.
        if (isRefresh())
            moreGoodsBeans.clear();
        moreGoodsBeans.addAll(bean);

        // Old and new items alike get the current itemtype, so appended pages match the layout
        // chosen earlier.
        for (int i = 0; i < moreGoodsBeans.size(); i++) {
            moreGoodsBeans.get(i).setItemType(itemtype);
        }

        // The layout manager is rebuilt from isList on each response, keeping it in step with the
        // item types just stamped.
        if (!isList)
            mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        else
            mRefreshView.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsListAdapter.notifyDataSetChanged();
        successAfter(moreGoodsBeans.size());
    }

    @Override
    public void homecategory(HomecategoryBean bean) {
        setBanner(bean.getSlider());
        // The grid is fully replaced on each response instead of being appended to.
        mClassifyRvAdapter.clearData();
        mClassifyRvAdapter.addAllData(bean.getCategory());
        // The empty placeholder must stay last, because convert and the click handler both treat
        // the final position as the more entry.
        mClassifyRvAdapter.addData(new HomecategoryBean.CategoryBean());//添加一个更多的图标
        // Once hidden for lack of slides, the banner stays hidden, since nothing here makes it
        // visible again.
        if (bean.getSlider().size() < 1)
            mBGABanner.setVisibility(View.GONE);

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

    }

    private void setBanner(List<HomecategoryBean.SliderBean> adList) {
        // Only the first non-empty list is used; an empty or missing list leaves mBannerData null
        // so a later response can still fill the banner.
        if (null == mBannerData) {
            if (StringUtil.isListNotEmpty(adList)) {
                // The banner is sized to the full screen width at 2:1, e.g. 1080 px wide gives 540
                // px tall.
                final int width = SystemUtil.getScreenWidth();
                ViewGroup.LayoutParams params = mBGABanner.getLayoutParams();
                params.width = width;
                params.height = (int) (width / 2f);
                mBGABanner.setLayoutParams(params);

                // The slides are copied into a new list, so later changes to the response list do
                // not reach the banner.
                mBannerData = new ArrayList<>(adList.size());
                mBannerData.addAll(adList);
                mBGABanner.setData(mBannerData, null);
                // 加载轮播图片
                mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, HomecategoryBean.SliderBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomecategoryBean.SliderBean model, int position) {
                        GlideUtil.loadImg(mContext, model.getImage(), itemView);
                    }
                });
                // 设置item点击
                mBGABanner.setDelegate(new BGABanner.Delegate<ImageView, HomecategoryBean.SliderBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable HomecategoryBean.SliderBean model, int position) {
                    }
                });
            }
        }
    }

    /**
     * Sort buttons change type and let setSearchType redo the request, while the toggle only
     * re-lays out the items already loaded without any request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qiehuan:
                // Icon, isList, itemtype and every item's type switch together before the layout
                // manager changes, so the rebind triggered by notifyDataSetChanged sees consistent
                // types.
                if (isList) {
                    mqiehuan.setImageResource(R.mipmap.shop_list_lie);
                    isList = false;
                    itemtype = 1;
                    for (int i = 0; i < moreGoodsBeans.size(); i++) {
                        moreGoodsBeans.get(i).setItemType(itemtype);
                    }
                    mRefreshView.setPadding(0, 0, 0, 0);
                    mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));

                } else {
                    mqiehuan.setImageResource(R.mipmap.shop_list_ju);
                    isList = true;
                    itemtype = 2;
                    for (int i = 0; i < moreGoodsBeans.size(); i++) {
                        moreGoodsBeans.get(i).setItemType(itemtype);
                    }
                    mRefreshView.setLayoutManager(new GridLayoutManager(mContext, 2));
                    mRefreshView.setPadding(0, DisplayUtil.dip2px(0f), 0, 0);
                }

                goodsListAdapter.notifyDataSetChanged();
                break;
            case R.id.zonghe:
                type = 1;

                setSearchType();

                break;
            case R.id.jifenzhi:
                // Pressing the commission button again flips between 4 and 5; pressing it after
                // any other sort starts at 4.
                if (4 == type) {
                    type = 5;
                } else {
                    type = 4;
                }
                setSearchType();

                break;
            case R.id.xiaoliang:
                // Same toggle for sales: repeated presses alternate 2 and 3, and the first press
                // after another sort gives 2.
                if (2 == type) {
                    type = 3;
                } else {
                    type = 2;
                }
                setSearchType();

                break;
        }
    }

    /**
     * Clears every button's highlight and resets both arrows first, so exactly one button is
     * highlighted after the switch picks the one for type and its keyOrder; requestData then
     * reloads with the new key.
     */
    private void setSearchType() {
        xiaoliang.setBackgroundResource(0);
        mjifenzhi.setBackgroundResource(0);
        mzonghe.setBackgroundResource(0);
        mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_default), null);
        mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_default), null);
        switch (type) {
            case 1:
                mzonghe.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                keyOrder = "zh";
                break;
            case 2:
                xiaoliang.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_top), null);
                keyOrder = "sales_top";
                break;
            case 3:
                xiaoliang.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mdh_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_bottom), null);
                keyOrder = "sales_bottom";
                break;
            case 4:
                keyOrder = "commission_top";
                mjifenzhi.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_top), null);
                break;
            case 5:
                keyOrder = "commission_bottom";
                mjifenzhi.setBackgroundResource(R.drawable.shop_list_type_check_bg);
                mjifen_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_list_type_bottom), null);
                break;
        }
        requestData();
    }
}
