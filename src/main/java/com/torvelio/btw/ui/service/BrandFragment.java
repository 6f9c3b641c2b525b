/*
 * Shows a shop page with a banner on top and a vertical list of shops, each row holding its own
 * horizontal list of goods. requestData asks CouponPresenter for the banner and for one page of
 * merchants, and the replies come back through the CouponeDataView callbacks getBanner and
 * brandList. The other data callbacks do nothing on this screen. Banner autoplay stops in onPause
 * and restarts in onResume, and the first banner delivery calls startRefresh once.
 */
package com.torvelio.btw.ui.service;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.event.ExitLoginEvent;
import com.torvelio.btw.event.LoginSucEvent;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.activity.bean.SaleListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.mvp.CouponPresenter;
import com.torvelio.btw.ui.integralmall.mvp.CouponeDataView;
import com.torvelio.btw.ui.mine.CollegeActivity;
import com.torvelio.btw.ui.mine.CouponeListActivity;
import com.torvelio.btw.ui.mine.EarnpointsActivity;
import com.torvelio.btw.ui.service.bean.BrandBean;
import com.torvelio.btw.ui.supply.GoodsDetailsActivity;
import com.torvelio.btw.ui.supply.ShopDetailsActivity;
import com.torvelio.btw.widget.banner.Banner;
import com.torvelio.btw.widget.banner.GlideImageLoader;
import com.torvelio.btw.widget.banner.listener.OnBannerListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseFragmentOneRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandFragment extends BaseFragmentOneRefresh<CouponPresenter,RecyclerView>
        implements CouponeDataView {

    @BindView(R.id.act_list)
    RecyclerView mCoupone_list;

    @BindView(R.id.act_banner)
    Banner mBanner;
    private CommonAdapter<BrandBean> mRvAdapter;
    /**
     * The list of image URLs is reused; setBanner empties it before each refill.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Starts true and is cleared after the first setBanner, so startRefresh runs only on the first
     * banner delivery.
     */
    private boolean isFirstReresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.frg_couponindex;
    }

    @Override
    public CouponPresenter initPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("店铺");
        mYangTitleBar.setLeftIconVisible(false);
        initRv();
    }

    @Override
    public void requestData() {
        // The banner request and the merchant request are sent independently, and each reply is
        // handled by its own callback in whatever order they arrive.
        Map<String,String>map = new HashMap<>();
        map.put("value","");
        getPresenter().getbanner(map);

        Map<String,String>couMap = new HashMap<>();
        // The page comes from getPage() with a fixed size of 15, under the key "pageSize".
        couMap.put("page",getPage());
        couMap.put("pageSize","15");
        getPresenter().merchant(couMap);
    }

    private void initRv() {
        // Binds one shop row: it builds the row's goods list, loads the logo with app_logo as the
        // error image, and sets name and description. It also styles the follow button, where only
        // is_focus equal to 1 shows "已关注" with the nocheck background and gray2 text, and any
        // other value shows "关注" in white.
        mRvAdapter = new CommonAdapter<BrandBean>(mContext, R.layout.item_brand_fragment) {
            @Override
            protected void convert(ViewHolder mHolder, BrandBean item, int position) {
                // Called on every bind, so a fresh adapter and layout manager are set on the
                // nested list each time a row is bound or rebound.
                initRvGoodsList(mHolder.getView(R.id.brand_goods_list),item.getItems());
                mHolder.loadImageErrorImage(mContext,item.getLogo(),R.id.item_brand_header,R.mipmap.app_logo)
                        .setText(R.id.shop_name,item.getTrue_name())
                        .setText(R.id.shop_item_info,item.getDesc());
                mHolder.setText(R.id.enter_shop,item.getIs_focus()==1?"已关注":"关注");
                mHolder.setBackgroundResource(R.id.enter_shop,item.getIs_focus()==1?R.drawable.brand_btn_nocheck_bg:R.drawable.brand_btn_bg);
                mHolder.setTextColor(R.id.enter_shop, item.getIs_focus() == 1 ? ContextCompat.getColor(getContext(), R.color.gray2) :
                        ContextCompat.getColor(getContext(), R.color.white_color));
            }
        };
        mCoupone_list.setLayoutManager(new LinearLayoutManager(mContext));
        mCoupone_list.setAdapter(mRvAdapter);
        // Adds a divider of 10, in the activity_bg color, between shop rows.
        mCoupone_list.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.activity_bg));
        mCoupone_list.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The shop id is read from the adapter's data at the clicked position and turned
                // into a string by prefixing "".
                Bundle bundle = ShopDetailsActivity.getBundle(""+mRvAdapter.getAllData().get(position).getId());
                gotoActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    private void initRvGoodsList(RecyclerView mGoodsList, final List<BrandBean.GoodsBean> goodsBeanList) {
        final CommonAdapter<BrandBean.GoodsBean> mGoodsAdapter = new CommonAdapter<BrandBean.GoodsBean>(mContext,R.layout.item_brand_image) {
            @Override
            protected void convert(ViewHolder mHolder, BrandBean.GoodsBean item, int position) {
                mHolder.loadImage(mContext,item.getImg(),R.id.brand_image)
                        .setText(R.id.brand_tv,"￥"+item.getSell_price());
                TextView textView = mHolder.getView(R.id.brand_tv);
                // Alpha runs from 0 to 255, so 210 leaves the price label background at about 82%
                // opacity.
                textView.getBackground().setAlpha(210);
            }
        };
        LinearLayoutManager layoutManager  = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mGoodsList.setLayoutManager(layoutManager);
        mGoodsList.setAdapter(mGoodsAdapter);
        mGoodsList.setNestedScrollingEnabled(false);
        mGoodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                // The click reads from goodsBeanList captured for this row, so the position
                // indexes that row's goods, not another shop's.
                Bundle bundle = GoodsDetailsActivity.getBundle(""+goodsBeanList.get(position).getId());
                gotoActivity(GoodsDetailsActivity.class, bundle);
            }
        });
        // Data is added after the adapter is attached; because each bind makes a new adapter, no
        // clearing is needed first.
        mGoodsAdapter.addAllData(goodsBeanList);
    }

    private void setBanner(final List<IntrGralBannerBean> bean){
        mBanner.setBannerStyle(0);
        // Clearing first keeps a second banner delivery from appending to the previous images.
        images.clear();
        for(int i=0; i<bean.size(); i++){
            images.add(bean.get(i).getImage());
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        // The banner starts with a delay of 1; the page listener below raises it to 2000 once the
        // last page is selected, and nothing here lowers it again.
        mBanner.setDelayTime(1);
        mBanner.start();

        if(isFirstReresh){
            startRefresh();
            isFirstReresh = false;
        }

        // Routes banner clicks by the item's value: "activity" opens EarnpointsActivity, "teach"
        // opens CollegeActivity with selectIndex 1, and "coupons" opens CouponeListActivity. Any
        // other value, a null value or a null item does nothing.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                IntrGralBannerBean model = bean.get(position);
                if (model != null){
                    if("activity".equals(model.getValue())){
                        gotoActivity(EarnpointsActivity.class);
                    }else if("teach".equals(model.getValue())){
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectIndex",1);
                        gotoActivity(CollegeActivity.class,bundle);
                    }else if("coupons".equals(model.getValue())){
                        gotoActivity(CouponeListActivity.class);
                    }
                }
            }
        });
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // The last index is bean.size()-1, so with 3 banner items the delay changes when
                // position 2 is selected.
                if(position == bean.size()-1){
                    mBanner.setDelayTime(2000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }


    @Override
    public void getBanner(List<IntrGralBannerBean> bean) {
        setBanner(bean);
    }

    /**
     * Required by CouponeDataView; this screen ignores coupon, sale and goods-list results.
     */
    @Override
    public void getCoupons(List<CouponeListBean> bean) {

    }

    @Override
    public void getSale(List<SaleListBean> bean) {

    }

    @Override
    public void coupon(List<IntrGralGoodListBean> bean) {

    }

    @Override
    public void brandList(List<BrandBean> bean) {
        // A refresh replaces the list, while any other load appends the new page to the rows
        // already shown.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);

        // successAfter receives the total row count after adding, not the size of the new page.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        failureAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before the banner view has been bound.
        if(mBanner!=null){
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mBanner!=null){
            mBanner.startAutoPlay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(LoginSucEvent event) {
        Map<String, String> mParams = new HashMap<>();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitLoginEvent(ExitLoginEvent event) {
        Map<String, String> mParams = new HashMap<>();

    }
}
