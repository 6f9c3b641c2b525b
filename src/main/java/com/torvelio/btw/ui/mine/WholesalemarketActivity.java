/*
 * Shows the wholesale market screen: a paged, pull-to-refresh list of hot goods below a header
 * that holds an ad banner and a five-column category grid. initView builds the list and header,
 * and requestData asks the SupplyGoodsPresenter for a page. The presenter answers through
 * homePageSupplySuc or showErrorMsg, which fill the adapters and pass the item count to the
 * refresh base class. Taps open goods details, a category screen, a shop, the points screen, or
 * search seeded with the default keyword from the last response.
 */
package com.torvelio.btw.ui.mine;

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
import com.torvelio.btw.ui.search.SearchActivity;
import com.torvelio.btw.ui.supply.ClassifyActivity;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyAdBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyCateBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyHotBean;
import com.torvelio.btw.ui.supply.mvp.SupplyGoodsPresenter;
import com.torvelio.btw.ui.supply.mvp.SupplyGoodsView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.adapter.rvadapter.wrapper.HeaderAndFooterWrapper;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments make mRefreshView a RecyclerView and make getPresenter() return the
 * SupplyGoodsPresenter built in initPresenter.
 */
public class WholesalemarketActivity extends BaseActivityRefresh<SupplyGoodsPresenter, RecyclerView>
        implements SupplyGoodsView {

    /**
     * Holds the goods data, but it is wrapped by mHeaderAdapter, which is the adapter actually
     * attached to mRefreshView.
     */
    private CommonAdapter<HomePageSupplyHotBean> mRvAdapter;
    private CommonAdapter<HomePageSupplyCateBean> mClassifyRvAdapter;
    /**
     * Both header views are assigned only in getHeaderView, so they stay null until initRv has
     * run.
     */
    BGABanner mBGABanner;
    RecyclerView frg_supply_goods_classify_rv;
    /**
     * One instance is shared by every category image, so all icons get the same square size. It is
     * built in initClassifyRv before the adapter is attached.
     */
    private LinearLayout.LayoutParams mSmallImgParams;
    /**
     * Stays null until the first successful response, so a search tapped before then receives null
     * as its key.
     */
    private String mDefaultKey;
    private HeaderAndFooterWrapper mHeaderAdapter;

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
        setTitleBar("批发市场");
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIcon(R.mipmap.nav_search);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = SearchActivity.getBundle("SEARCH_SUPPLY", mDefaultKey);
                gotoActivity(SearchActivity.class, bundle);
            }
        });
        // The order matters: initRv inflates the header and assigns frg_supply_goods_classify_rv,
        // which initClassifyRv then configures. Swapping the two calls would dereference null.
        initRv();
        initClassifyRv();
    }

    @Override
    public void requestData() {
        // The page number and size come from the refresh base class. The result arrives later in
        // homePageSupplySuc or in showErrorMsg.
        getPresenter().wholesalemarket(getPage(), getPageSize());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner autoplay runs only while the screen is resumed and is stopped again in onPause.
        mBGABanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBGABanner.stopAutoPlay();
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<HomePageSupplyHotBean>(mContext, R.layout.item_goods) {
            @Override
            protected void convert(ViewHolder mHolder, HomePageSupplyHotBean item, int pos) {
                // Image paths from the bean are relative and are appended to a fixed host prefix.
                // The minimum order label is fixed text followed by the raw minorder value.
                mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.item_goods_img).
                        setText(R.id.item_goods_name, item.getTitle()).
                        setText(R.id.item_goods_price, item.getPrice()).
                        setText(R.id.item_goods_min_num, "起订量：" + item.getMinorder());
            }
        };

        // Wrapping places the header above the goods, so goods positions in the wrapper are
        // shifted by the header count.
        mHeaderAdapter = new HeaderAndFooterWrapper<>(mRvAdapter);
        mHeaderAdapter.addHeaderView(getHeaderView());

        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color));
        mRefreshView.setAdapter(mHeaderAdapter);

        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // The click position is treated as a wrapper position, so the header count is
                // subtracted: with one header, a tap at pos 1 maps to goods item 0.
                int headerCount = mHeaderAdapter.getHeadersCount();
                String id = mRvAdapter.getDataByPosition(pos - headerCount).getId();
                Bundle bundle = GoodsDetailsActivity.getBundle(id);
                gotoActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    private View getHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.frg_supply_goods_header, null);
        mBGABanner = (BGABanner) headerView.findViewById(R.id.mBGABanner);
        frg_supply_goods_classify_rv = (RecyclerView) headerView.findViewById(R.id.frg_supply_goods_classify_rv);
        int width = SystemUtil.getScreenWidth();
        ViewGroup.LayoutParams lp = mBGABanner.getLayoutParams();
        lp.width = width;
        // The banner is full screen width at a 2:1 ratio, so a 1080-pixel-wide screen gives 1080
        // by 540.
        lp.height = width / 2;
        mBGABanner.setLayoutParams(lp);
        return headerView;
    }

    private void initClassifyRv() {
        // The icon side is screen width divided by 7.5, truncated to int: 1080 gives 144 pixels,
        // narrower than one 216-pixel column of the five-column grid.
        int width = (int) (SystemUtil.getScreenWidth() / 7.5);
        mSmallImgParams = new LinearLayout.LayoutParams(width, width);
        mClassifyRvAdapter = new CommonAdapter<HomePageSupplyCateBean>(mContext, R.layout.frg_supply_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, HomePageSupplyCateBean item, int pos) {
                ImageView imageView = (ImageView) mHolder.getView(R.id.frg_supply_goods_item_img);
                TextView textView = (TextView) mHolder.getView(R.id.frg_supply_goods_item_title);
                // Every item shares the one LayoutParams instance, so changing it would resize all
                // icons together.
                imageView.setLayoutParams(mSmallImgParams);
                GlideUtil.loadImg(mContext, "http://www.shop.example" + item.getImg(), imageView);
                textView.setText(item.getName());
            }
        };
        frg_supply_goods_classify_rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        frg_supply_goods_classify_rv.setAdapter(mClassifyRvAdapter);
        mClassifyRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int pos) {
                // The grid has no header wrapper, so pos indexes the category data directly.
                Bundle bundle = ClassifyActivity.getBundle("WHOLEASEMARKET",
                        mClassifyRvAdapter.getDataByPosition(pos).getId());
                gotoActivity(ClassifyActivity.class, bundle);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Hands the current goods count to failureAfter, and the list keeps the items it already
        // has.
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void homePageSupplySuc(HomePageSupplyBean bean) {
        // The banner, categories and default keyword arrive with every page, but categories are
        // replaced each time while goods accumulate.
        mDefaultKey = bean.getDefault_keyword();
        setBanner(bean.getAd());
        mClassifyRvAdapter.replaceData(bean.getCate());
        // A refresh discards earlier pages before appending, while a load-more keeps them, so page
        // 2 lands after page 1.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean.getHotlist());
        // Notifies the wrapper rather than mRvAdapter because the wrapper is what mRefreshView
        // displays.
        mHeaderAdapter.notifyDataSetChanged();
        // Passes the total goods count after appending, not only the size of this page.
        successAfter(mRvAdapter.getItemCount());
    }

    /**
     * Becomes non-null once the banner has been filled, and from then on acts as the guard that
     * keeps banner setup to a single run.
     */
    private List<HomePageSupplyAdBean> mBannerData;

    private void setBanner(List<HomePageSupplyAdBean> adList) {
        // Only the first ad list that passes StringUtil.isListNotEmpty is used. Later responses,
        // including refreshes, leave the banner's data, adapter and delegate as they were, and a
        // rejected list leaves setup for a later response.
        if (mBannerData == null && StringUtil.isListNotEmpty(adList)) {
            // Copies the incoming list into a new ArrayList, so the banner keeps its own list.
            mBannerData = new ArrayList<>(adList.size());
            mBannerData.addAll(adList);
            mBGABanner.setData(mBannerData, null);
            mBGABanner.setAdapter(new BGABanner.Adapter<ImageView, HomePageSupplyAdBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomePageSupplyAdBean model, int position) {
                    // Ad images use a separate attachment path under the same host as the goods
                    // images.
                    GlideUtil.loadImg(mContext, "http://www.shop.example/data/attachment/advert/" + model.getContent(), itemView);
                }
            });
            mBGABanner.setDelegate(new BGABanner.Delegate<ImageView, HomePageSupplyAdBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable HomePageSupplyAdBean model, int position) {
                    if (null != model) {
                        // An ad whose module is exactly "activity" opens the points screen. Any
                        // other ad opens a shop only when it carries a non-empty gl_id, and
                        // otherwise the tap does nothing.
                        if ("activity".equals(model.getModule())) {
                            gotoActivity(EarnpointsActivity.class);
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
}
