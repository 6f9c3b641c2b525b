/*
 * Builds the supply-market home screen: a refreshable list of hot goods, with a header holding an
 * ad banner and a five-column category grid. initView builds the list and its header first, and
 * the grid second, because the grid's RecyclerView is only found while the header is inflated.
 * requestData asks the presenter for a page. homePageSupplySuc then fills the banner once,
 * replaces the categories, and clears or appends hot goods depending on whether this is a refresh.
 * Taps open search, goods details, category, shop or other screens, and onPause reports an access
 * record once the fragment has been visible.
 */
package com.torvelio.btw.ui.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.CollegeActivity;
import com.torvelio.btw.ui.mine.CouponeListActivity;
import com.torvelio.btw.ui.mine.EarnpointsActivity;
import com.torvelio.btw.ui.search.SearchActivity;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyAdBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyCateBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyHotBean;
import com.torvelio.btw.ui.supply.mvp.SupplyGoodsPresenter;
import com.torvelio.btw.ui.supply.mvp.SupplyGoodsView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：货源市场
 */

public class SupplyGoodsFragment extends BaseFragmentRefresh<SupplyGoodsPresenter, RecyclerView>
        implements SupplyGoodsView {

    BGABanner mBGABanner;
    RecyclerView frg_supply_goods_classify_rv;

    /**
     * The hot-goods adapter is wrapped by mHeaderAdapter. The RecyclerView talks to the wrapper,
     * so positions it reports include the header rows.
     */
    private CommonAdapter<HomePageSupplyHotBean> mRvAdapter;
    private CommonAdapter<HomePageSupplyCateBean> mClassifyRvAdapter;
    private HeaderAndFooterWrapper mHeaderAdapter;

    // 默认关键字
    private String mDefaultKey;

    @Override
    public int getLayoutId() {
        return R.layout.frg_supply_goods;
    }

    @Override
    public SupplyGoodsPresenter initPresenter() {
        return new SupplyGoodsPresenter(this);
    }

    @Override
    public void initView() {

        // initRv must run before initClassifyRv. initRv inflates the header, which assigns
        // frg_supply_goods_classify_rv; in the other order that field would still be null when the
        // grid is set up.
        setTitleBar("货源市场");

        mYangTitleBar.setLeftIconVisible(false);
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIcon(R.mipmap.nav_search);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = SearchActivity.getBundle("SEARCH_SUPPLY", mDefaultKey);
                gotoActivity(SearchActivity.class, bundle);
            }
        });

        initRv();
        initClassifyRv();
    }

    @Override
    public void requestData() {
        getPresenter().homePageSupply(getPage(), getPageSize());
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBGABanner is assigned while initView builds the header, so this relies on initView
        // having run first. Auto-play is stopped again in onPause.
        mBGABanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBGABanner.stopAutoPlay();
        // initboo only becomes true in setUserVisibleHint and is never reset here. So after the
        // fragment has been shown once, every later pause sends the access record.
        if (initboo) {
            AccessRecordUtils.getHttpAR(mContext, "1", start_time, end_time,
                    MainActivity.mAddress, "0");
        }

    }

    private void initRv() {

        mRvAdapter = new CommonAdapter<HomePageSupplyHotBean>(mContext, R.layout.item_goods) {
            @Override
            protected void convert(ViewHolder mHolder, HomePageSupplyHotBean bean, int position) {
                // Image paths from the server are relative and get prefixed with a fixed host.
                // Price is shown as given, and the minimum order quantity gets a label.
                mHolder.loadImage(mContext, "http://www.supply.example" + bean.getImg(), R.id.item_goods_img)
                        .setText(R.id.item_goods_name, bean.getTitle())
                        .setText(R.id.item_goods_price, bean.getPrice())
                        .setText(R.id.item_goods_min_num, "起订量：" + bean.getMinorder());
                // Only the string "1" shows the coupon badge; any other value, including null,
                // hides it. Both branches are needed because a recycled holder would otherwise
                // keep the previous row's visibility.
                if ("1".equals(bean.getIs_coupons())){
                    mHolder.setVisible(R.id.is_discount, true);
                }else {
                    mHolder.setVisible(R.id.is_discount,false);
                }


            }
        };

        mHeaderAdapter = new HeaderAndFooterWrapper<>(mRvAdapter);
        mHeaderAdapter.addHeaderView(getHeaderView());

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(
                new ListItemDecoration(mContext, 0.5f, R.color.line_light_color));
        mRefreshView.setAdapter(mHeaderAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

                // The click position counts header rows, so they are subtracted to get the data
                // index. For example, with one header, position 3 maps to hot-list item 2.
                int headersCount = mHeaderAdapter.getHeadersCount();
                HomePageSupplyHotBean bean = mRvAdapter.getDataByPosition(position - headersCount);
                String id = bean.getId();
                Bundle bundle = GoodsDetailsActivity.getBundle(id);
                gotoActivity(GoodsDetailsActivity.class, bundle);
            }
        });

    }

    private View getHeaderView() {

        // Inflated with a null parent because it is handed to the wrapper as a header view rather
        // than attached here.
        View headerView = LayoutInflater.from(mContext).
                inflate(R.layout.frg_supply_goods_header, null);

        mBGABanner = (BGABanner) headerView.findViewById(R.id.mBGABanner);
        frg_supply_goods_classify_rv = (RecyclerView) headerView.findViewById(R.id.frg_supply_goods_classify_rv);

        //调整Banner
        int screenWidth = SystemUtil.getScreenWidth();
        ViewGroup.LayoutParams params = mBGABanner.getLayoutParams();
        params.width = screenWidth;
        // Fixes the banner at a 2:1 width-to-height ratio. For example, a screen width of 1080
        // gives a 1080×540 banner.
        params.height = screenWidth / 2;
        mBGABanner.setLayoutParams(params);

        return headerView;
    }

    /**
     * 分类
     */
    private LinearLayout.LayoutParams mSmallImgParams;

    private void initClassifyRv() {

        //初始化Img
        int width = (int) (SystemUtil.getScreenWidth() / 7.5);
        mSmallImgParams = new LinearLayout.LayoutParams(width, width);

        //初始化Rv
        mClassifyRvAdapter = new CommonAdapter<HomePageSupplyCateBean>(
                mContext, R.layout.frg_supply_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder,
                                   HomePageSupplyCateBean bean,
                                   int position) {

                ImageView imageView = (ImageView) mHolder.getView(R.id.frg_supply_goods_item_img);
                TextView textView = (TextView) mHolder.getView(R.id.frg_supply_goods_item_title);

                // The shared LayoutParams object is applied to every bound icon, so all icons get
                // the same square size.
                imageView.setLayoutParams(mSmallImgParams);
                GlideUtil.loadImg(mContext, "http://www.supply.example" + bean.getImg(), imageView);

                textView.setText(bean.getName());
            }
        };

        frg_supply_goods_classify_rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        frg_supply_goods_classify_rv.setAdapter(mClassifyRvAdapter);

        mClassifyRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

                // The category grid has no header wrapper, so the click position is used directly
                // as the data index.
                HomePageSupplyCateBean bean =
                        mClassifyRvAdapter.getDataByPosition(position);

                Bundle bundle = ClassifyActivity.getBundle(
                        "HOME_SUPPLY_CLASSIFY", bean.getId());
                gotoActivity(ClassifyActivity.class, bundle);
            }
        });

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // The current hot-list count goes to failureAfter even on error, so paging or refresh
        // state can be settled against what is already shown.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void homePageSupplySuc(HomePageSupplyBean bean) {

        mDefaultKey = bean.getDefault_keyword();
        setBanner(bean.getAd());

        // Categories are replaced wholesale on each response. Hot goods, by contrast, are only
        // cleared on refresh and otherwise appended as the next page.
        mClassifyRvAdapter.replaceData(bean.getCate());

        if (isRefresh()) {
            mRvAdapter.clearData();
        }

        mRvAdapter.addAllData(bean.getHotlist());
        // The wrapper is notified, not mRvAdapter, because the wrapper is the adapter attached to
        // the RecyclerView.
        mHeaderAdapter.notifyDataSetChanged();
        successAfter(mRvAdapter.getItemCount());
    }

    private List<HomePageSupplyAdBean> mBannerData;

    private void setBanner(List<HomePageSupplyAdBean> adList) {

        // The banner is only set up on the first response with a non-empty ad list, guarded by
        // mBannerData still being null. Later refreshes leave the banner unchanged, and an empty
        // or missing list leaves it unset.
        if (mBannerData == null && StringUtil.isListNotEmpty(adList)) {
            mBannerData = new ArrayList<>(adList.size());
            mBannerData.addAll(adList);
            mBGABanner.setData(mBannerData, null);

            mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, HomePageSupplyAdBean>() {
                @Override
                public void fillBannerItem(BGABanner banner,
                                           ImageView itemView,
                                           @Nullable HomePageSupplyAdBean model,
                                           int position) {
                    GlideUtil.loadImg(mContext,
                            "http://www.supply.example/data/attachment/advert/" + model.getContent(),
                            itemView);
                }
            });

            mBGABanner.setDelegate(new BGABanner.Delegate<ImageView, HomePageSupplyAdBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView,
                                              @Nullable HomePageSupplyAdBean model,
                                              int position) {

                    // The module string picks the destination. activity opens points, teach opens
                    // the college screen on its second tab (index 1), and coupons opens the coupon
                    // list. Anything else opens shop details, but only when gl_id is non-empty. A
                    // null model does nothing.
                    if (model != null) {
                        if ("activity".equals(model.getModule())) {
                            gotoActivity(EarnpointsActivity.class);
                        } else if ("teach".equals(model.getModule())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("selectIndex", 1);
                            gotoActivity(CollegeActivity.class, bundle);

                        } else if ("coupons".equals(model.getModule())) {
                            gotoActivity(CouponeListActivity.class);
                        } else {
                            String shopId = model.getGl_id();
                            if (StringUtil.isNotEmpty(shopId)) {
                                Bundle bundle = ShopDetailsActivity.getBundle(shopId);
                                gotoActivity(ShopDetailsActivity.class, bundle);
                            }
                        }
                    }

                }
            });
        }

    }

    boolean initboo = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){//可见时为true
            initboo = true;
        }
    }
}
