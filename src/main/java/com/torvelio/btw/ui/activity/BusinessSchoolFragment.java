/*
 * Builds a school screen from one presenter request. initView prepares a four-column category grid
 * and a marquee holding one placeholder item. requestData calls getCenterschool, and
 * getCenterschoolSuccess fills the banner, grid, news image, marquee and label tabs from the
 * returned bean. Taps on a grid cell, a banner slide or a marquee line all open
 * BuninessListActivity with a "cate_id" extra, and the grid also passes "title". Most of the view
 * callbacks it implements are left empty, and errors are shown as a toast.
 */
package com.torvelio.btw.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.BuninessListActivity;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.torvelio.btw.ui.order.listener.OnRefreshCallback;
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.utils.SpaceItemDecoration;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.torvelio.btw.widget.marquee.XMarqueeViewAdapter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideUtil;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessSchoolFragment extends BaseFragment<DistributionPresenter> implements DistributionView, OnRefreshCallback {
    @BindView(R.id.act_business_school_gridview)
    RecyclerView mact_business_school_gridview;
    @BindView(R.id.mbusiness_schoolBanner)
    BGABanner mbusiness_schoolBanner;
    @BindView(R.id.news_image)
    ImageView mnews_image;
    @BindView(R.id.business_school_marquee)
    XMarqueeView mbusiness_school_marquee;
    @BindView(R.id.act_business_list_tab)
    SlidingTabLayout act_business_list_tab;
    @BindView(R.id.act_business_list_vp)
    ViewPager act_business_list_vp;

    /**
     * Grid adapter; categories are added to it only when the school data arrives.
     */
    private CommonAdapter<BusinessSchoolBean.CategoryBean> mImgAdapter;
    /**
     * Marquee items; onBindView and its click listener both read this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<BusinessSchoolBean.NewsBean> mCollegeData;
    private XMarqueeViewAdapter<BusinessSchoolBean.NewsBean> mCollegeAdapter;
    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_school;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    public void initView() {
        initImgGv();
        setmMarqueeTv();
    }


    @Override
    public void requestData() {
        getPresenter().getCenterschool();
    }

    private void initImgGv() {
        mImgAdapter = new CommonAdapter<BusinessSchoolBean.CategoryBean>(mContext, R.layout.item_busines_menu) {
            @Override
            protected void convert(ViewHolder mHolder, BusinessSchoolBean.CategoryBean item, int position) {
                // Each cell shows the category image and its name.
                mHolder.
                        loadImage(mContext, item.getImage(), R.id.item_profit_img)
                        .setText(R.id.item_profit_tv, item.getName());
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mact_business_school_gridview.setLayoutManager(gridLayoutManager);
        // The 5dp spacing is converted to pixels before it is used as the item gap.
        mact_business_school_gridview.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(5f)));
        mact_business_school_gridview.setAdapter(mImgAdapter);
        // Keeps the grid out of nested scrolling so it does not scroll on its own inside its
        // parent.
        mact_business_school_gridview.setNestedScrollingEnabled(false);
        mImgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // String concatenation turns an id of any type into text; a null id or name
                // becomes the text "null".
                bundle.putString("cate_id", "" + mImgAdapter.getAllData().get(position).getId());
                bundle.putString("title", "" + mImgAdapter.getAllData().get(position).getName());
                gotoActivity(BuninessListActivity.class, bundle);
            }
        });

    }

    /**
     * Slide images are collected in slider order, so one banner position indexes both mBannerData
     * and sliderBeans; an empty list gives an empty banner.
     */
    private void setBanner(final List<BusinessSchoolBean.SliderBean> sliderBeans) {
        final List<String> mBannerData = new ArrayList<>();
        for (int i = 0; i < sliderBeans.size(); i++) {
            mBannerData.add(sliderBeans.get(i).getImage());
        }
        mbusiness_schoolBanner.setData(mBannerData, null);
        mbusiness_schoolBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Each slide's model is its image string, loaded with rounded corners.
                GlideUtil.loadRoundImg(mContext, model, itemView);
            }
        });
        mbusiness_schoolBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                Bundle bundle = new Bundle();
                // Only the slider id is passed; unlike the grid, no title is sent.
                bundle.putString("cate_id", "" + sliderBeans.get(position).getId());
                gotoActivity(BuninessListActivity.class, bundle);
            }
        });
    }


    /**
     * Starts the marquee with one empty NewsBean so it has an item to show before data arrives;
     * that item stays if the response has no news.
     */
    private void setmMarqueeTv() {
        mCollegeData = new ArrayList<>();
        mCollegeData.add(new BusinessSchoolBean.NewsBean());
        mCollegeAdapter = new XMarqueeViewAdapter<BusinessSchoolBean.NewsBean>(mCollegeData) {
            @Override
            public View onCreateView(XMarqueeView parent) {
                return LayoutInflater.from(mContext).inflate(R.layout.item_marquee, null);
            }

            @Override
            public void onBindView(View parent, View view, final int position) {
                TextView tv = (TextView) view.findViewById(R.id.item_marquee_tv);
                // The position indexes mCollegeData, so the list must keep the adapter's item
                // order.
                tv.setText(mCollegeData.get(position).getTitle());
                //这种可以添加每个位置的View点击事件--监听方式
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The position is captured as final, so the listener opens the id of the
                        // line that was bound.
                        bundle.putString("cate_id", "" + mCollegeData.get(position).getId());
                        gotoActivity(BuninessListActivity.class, bundle);
                    }
                });
            }
        };
        mbusiness_school_marquee.setAdapter(mCollegeAdapter);
    }

    /**
     * Empty: this screen uses only the school data from DistributionView.
     */
    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {

    }

    @Override
    public void getgetcenterChartSuccess(List<DistributionBean.MoneyBean> bean) {

    }

    @Override
    public void getCenterTrainerSuccess(MineTrainerBean bean) {

    }

    @Override
    public void getCenterschoolSuccess(BusinessSchoolBean bean) {
        // A null slider or label list throws here, since setBanner and initVp call size() on it
        // without a check.
        setBanner(bean.getSlider());
        // Categories are added to the grid's current data without clearing it first.
        mImgAdapter.addAllData(bean.getCategory());
        GlideUtil.loadImg(mContext, bean.getImage(), mnews_image);
        // Only a non-empty news list replaces the marquee items; otherwise the placeholder stays.
        // The list is refilled in place and handed back so the adapter reloads it.
        if (StringUtil.isListNotEmpty(bean.getNews())) {
            mCollegeData.clear();
            mCollegeData.addAll(bean.getNews());
            mCollegeAdapter.setData(mCollegeData);
        }
        // Tabs are built last, from the label list; each call builds a new adapter for the pager.
        initVp(bean.getLabel());
    }

    @Override
    public void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean) {

    }

    /**
     * One tab per label: the title comes from getLabel and the page from getType, at the same
     * index. An empty list gives no tabs. The pages are
     * com.torvelio.btw.ui.mine.BusinessSchoolFragment, a different class with this class's simple
     * name, hence the full name.
     */
    private void initVp(List<BusinessSchoolBean.LabelBean> labesList) {
        mTitles = new String[labesList.size()];
        mFragments = new ArrayList<>(mTitles.length);
        for (int i = 0; i < labesList.size(); i++) {
            mTitles[i] = labesList.get(i).getLabel();
            mFragments.add(com.torvelio.btw.ui.mine.BusinessSchoolFragment.newInstance(labesList.get(i).getType()));
        }
        // Tabs share the strip width equally.
        act_business_list_tab.setTabSpaceEqual(true);
        mVpAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        act_business_list_vp.setAdapter(mVpAdapter);
        // The strip is linked after the adapter is set, so it takes its tabs from these titles.
        act_business_list_tab.setViewPager(act_business_list_vp);
    }

    /**
     * Empty: nothing reloads on refresh.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors are shown only as a toast; the screen keeps what it already shows.
        showToast(msg);
    }

    /**
     * The remaining callbacks are empty; this screen does not use them.
     */
    @Override
    public void getguideAccessSuccess(VisitorShopingGuideBean bean) {

    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {

    }

    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> bean) {

    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {

    }
}
