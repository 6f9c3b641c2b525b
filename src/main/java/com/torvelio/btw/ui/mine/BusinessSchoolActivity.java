/*
 * Builds a business school screen from one presenter response: requestData asks the
 * DistributionPresenter for getCenterschool, and getCenterschoolSuccess fills a slider banner, a
 * four-column category grid, a header image, a scrolling news marquee and a tab strip whose
 * ViewPager holds one BusinessSchoolFragment per label. initView must run before that response
 * arrives, because it creates the grid adapter and the marquee list that the success callback
 * writes into. Taps on a banner slide, a category cell or a news line each open
 * BuninessListActivity with the tapped item's id under the key cate_id. Of the DistributionView
 * callbacks, only getCenterschoolSuccess and showErrorMsg do anything here.
 */
package com.torvelio.btw.ui.mine;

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
import com.torvelio.btw.utils.DisplayUtil;
import com.torvelio.btw.utils.SpaceItemDecoration;
import com.torvelio.btw.widget.marquee.XMarqueeView;
import com.torvelio.btw.widget.marquee.XMarqueeViewAdapter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessSchoolActivity extends BaseActivity<DistributionPresenter> implements DistributionView {


    @BindView(R.id.act_business_list_tab)
    SlidingTabLayout act_business_list_tab;
    @BindView(R.id.act_business_list_vp)
    ViewPager act_business_list_vp;

    @BindView(R.id.mbusiness_schoolBanner)
    BGABanner mbusiness_schoolBanner;
    @BindView(R.id.business_school_marquee)
    XMarqueeView mbusiness_school_marquee;
    @BindView(R.id.act_business_school_gridview)
    RecyclerView mact_business_school_gridview;
    /**
     * Tab titles and their fragments are rebuilt together in initVp, so index i of mTitles names
     * the page at index i of mFragments.
     */
    private String[] mTitles;
    private BaseFragmentPagerAdapter mVpAdapter;
    private List<Fragment> mFragments;
    private CommonAdapter<BusinessSchoolBean.CategoryBean> mImgAdapter;
    /**
     * Backing list of the marquee: the adapter made in setmMarqueeTv reads this same list instance
     * by position, so updates change its contents rather than replacing the field.
     */
    private List<BusinessSchoolBean.NewsBean> mCollegeData;
    private XMarqueeViewAdapter<BusinessSchoolBean.NewsBean> mCollegeAdapter;
    @BindView(R.id.news_image)
    ImageView mnews_image;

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
        setTitleBar("笔淘商学院");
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
                mHolder.loadImage(mContext, item.getImage(), R.id.item_profit_img)
                        .setText(R.id.item_profit_tv, item.getName());
            }
        };
        // Four cells per row; the 5 dp spacing is converted to pixels through DisplayUtil before
        // it goes to the decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mact_business_school_gridview.setLayoutManager(gridLayoutManager);
        mact_business_school_gridview.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(5)));
        mact_business_school_gridview.setAdapter(mImgAdapter);
        // Turning off nested scrolling leaves the grid to scroll along with its parent instead of
        // handling scroll gestures itself.
        mact_business_school_gridview.setNestedScrollingEnabled(false);
        mImgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The clicked position indexes the adapter's own data, and appending an empty
                // string turns the id into text whatever its type.
                bundle.putString("cate_id", mImgAdapter.getAllData().get(position).getId() + "");
                gotoActivity(BuninessListActivity.class, bundle);
            }
        });
    }

    /**
     * Expects a non-null list; the image URLs are copied in slider order, so the banner position
     * given to the click delegate indexes straight back into sliderBeans.
     */
    private void setBanner(final List<BusinessSchoolBean.SliderBean> sliderBeans) {
        List<String> mBannerData = new ArrayList<>();
        for (int i = 0; i < sliderBeans.size(); i++) {
            mBannerData.add(sliderBeans.get(i).getImage());
        }
        //加载广告页
        mbusiness_schoolBanner.setData(mBannerData, null);
        // Each slide's URL is loaded with rounded corners by GlideUtil; setData received only the
        // URLs and no tip texts.
        mbusiness_schoolBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                GlideUtil.loadRoundImg(mContext, model, itemView);
            }
        });
        mbusiness_schoolBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {

            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                Bundle bundle = new Bundle();
                // The banner position matches the sliderBeans index because mBannerData was filled
                // in the same order.
                bundle.putString("cate_id", sliderBeans.get(position).getId() + "");
                gotoActivity(BuninessListActivity.class, bundle);
            }
        });
    }


    /**
     * Creates one tab per label, using the label text as the title and the label type as the
     * fragment's status argument; an empty list yields no tabs and a null list throws.
     */
    private void initVp(List<BusinessSchoolBean.LabelBean> labesList) {
        mTitles = new String[labesList.size()];
        mFragments = new ArrayList<>(mTitles.length);
        for (int i = 0; i < labesList.size(); i++) {
            mTitles[i] = labesList.get(i).getLabel();
            mFragments.add(BusinessSchoolFragment.newInstance(labesList.get(i).getType()));
        }
        act_business_list_tab.setTabSpaceEqual(true);
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_business_list_vp.setAdapter(mVpAdapter);
        act_business_list_tab.setViewPager(act_business_list_vp);
    }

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
        setBanner(bean.getSlider());
        // addAllData appends, so categories from this response are added after whatever the grid
        // already holds.
        mImgAdapter.addAllData(bean.getCategory());
        GlideUtil.loadImg(mContext, bean.getImage(), mnews_image);
        // When the response has no news, the list keeps what it held, which at first is the single
        // empty placeholder entry.
        if (StringUtil.isListNotEmpty(bean.getNews())) {
            // Clearing and refilling the shared list, then passing it to setData, keeps the
            // adapter and onBindView reading the same items.
            mCollegeData.clear();
            mCollegeData.addAll(bean.getNews());
            mCollegeAdapter.setData(mCollegeData);
        }
        // The pager is built only here, after the response, with a fresh adapter and fragment list
        // on every call.
        initVp(bean.getLabel());
    }

    @Override
    public void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean) {

    }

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

    /**
     * Errors are only shown as a toast; nothing on screen is reset.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    private void setmMarqueeTv() {
        // Seeded with one empty NewsBean so the marquee has an item to show before the response
        // replaces it.
        mCollegeData = new ArrayList<>();
        mCollegeData.add(new BusinessSchoolBean.NewsBean());
        mCollegeAdapter = new XMarqueeViewAdapter<BusinessSchoolBean.NewsBean>(mCollegeData) {

            // 在这里我们进行了对每一个View进行了实例化
            @Override
            public View onCreateView(XMarqueeView parent) {
                // Passing null as the parent inflates the item without attaching it, so the root's
                // layout attributes are not resolved against a parent.
                return LayoutInflater.from(mContext).inflate(R.layout.item_marquee, null);
            }


            // 在这里可以进行对每一个View进行一些逻辑操作
            @Override
            public void onBindView(View parent, View view, final int position) {
                TextView tv = (TextView) view.findViewById(R.id.item_marquee_tv);
                // Reads by position from mCollegeData itself rather than from a copy, so the bound
                // text follows the latest refill.
                tv.setText(mCollegeData.get(position).getTitle());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The news id goes under the same cate_id key the grid and banner use, so
                        // BuninessListActivity receives it the same way.
                        bundle.putString("cate_id", mCollegeData.get(position).getId() + "");
                        gotoActivity(BuninessListActivity.class, bundle);
                    }
                });
            }
        };
        mbusiness_school_marquee.setAdapter(mCollegeAdapter);
    }

}
