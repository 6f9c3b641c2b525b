/*
 * Shows a paged list of point-earning entries beneath an image banner. requestData sends the page
 * and page size from the paging base class to earnPoints, and asks for banners in the same pass.
 * earnPoints clears the adapter on a refresh, appends the page and reports the new item count to
 * the base class; showErrorMsg reports the count on failure. Tapping an entry opens
 * WebviewActivity with that entry. Banner autoplay follows the activity's lifecycle, and pausing
 * also sends an access record.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.WebviewActivity;
import com.torvelio.btw.ui.integralmall.bean.EarnPointsBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.mvp.EarnPointsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.EarnPointsDataView;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.widget.banner.Banner;
import com.torvelio.btw.widget.banner.GlideImageLoader;
import com.torvelio.btw.widget.banner.listener.OnBannerListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivityPageOneRefresh;
import com.yang.base.glide.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赚取积分
 */
public class EarnpointsActivity extends BaseActivityPageOneRefresh<EarnPointsDataPresenter, RecyclerView> implements EarnPointsDataView {
    @BindView(R.id.banmer)
    Banner mBanner;
    @BindView(R.id.earnpoints_list)
    RecyclerView mearnpoints_list;
    private CommonAdapter<EarnPointsBean> mRvAdapter;
    /**
     * Image addresses for the banner. The list is reused across banner responses and cleared
     * before each fill.
     */
    private List<String> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_eranpoints;
    }

    @Override
    public EarnPointsDataPresenter initPresenter() {
        return new EarnPointsDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("笔淘网迎新春活动");
        initRv();
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        // Both values come from the paging base class, so the page number advances or resets
        // there, not here.
        map.put("page", getPage());
        map.put("pageSize", getPageSize());
        getPresenter().earnPoints(map);
        // The banner request goes out with every list request made through requestData, and each
        // response rebuilds the banner through setBanner.
        getPresenter().getbanner();
    }

    private void initRv() {
        mRvAdapter = new CommonAdapter<EarnPointsBean>(mContext, R.layout.item_earnpoins) {
            @Override
            protected void convert(ViewHolder mHolder, EarnPointsBean item, int position) {
                GlideUtil.loadImg(mContext, item.getImg(), (ImageView) mHolder.getView(R.id.earn_image));
                mHolder.setText(R.id.earn_name, item.getTitle()).setText(R.id.earn_integral, item.getDesc());
                // The recommended badge shows only when is_tj equals the string "1"; any other
                // value, null included, hides it.
                mHolder.setVisible(R.id.earn_is_tuijian, "1".equals(item.getIs_tj()));
            }
        };
        mearnpoints_list.setLayoutManager(new LinearLayoutManager(mContext));
        mearnpoints_list.setAdapter(mRvAdapter);
        // Turns off the list's own nested scrolling, leaving scroll gestures to any scrolling
        // parent.
        mearnpoints_list.setNestedScrollingEnabled(false);
        mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
                Bundle bundle = new Bundle();
                // The cast requires each EarnPointsBean to be Serializable; the next screen
                // receives it under the key "bean".
                bundle.putSerializable("bean", (Serializable) mRvAdapter.getDataByPosition(position));
                gotoActivity(WebviewActivity.class, bundle);
            }
        });
    }

    @Override
    public void getBanner(List<IntrGralBannerBean> bean) {
        setBanner(bean);
    }

    @Override
    public void earnPoints(List<EarnPointsBean> bean) {
        // A refresh first drops the old rows, so page one replaces the list while later pages
        // append to it.
        if (isRefresh()) {
            mRvAdapter.clearData();
        }
        mRvAdapter.addAllData(bean);
        // successAfter gets the total row count after appending; for example, 20 existing rows
        // plus 10 new ones gives 30.
        successAfter(mRvAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // On failure the current count is passed on unchanged, since nothing was added.
        failureAfter(mRvAdapter.getItemCount());
    }

    /**
     * Expects a non-null list. Each banner's image address is copied, in order, into images before
     * the banner starts.
     */
    private void setBanner(final List<IntrGralBannerBean> bean) {
        mBanner.setBannerStyle(0);
        images.clear();
        for (int i = 0; i < bean.size(); i++) {
            images.add(bean.get(i).getImage());
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);//参数为网络地址集合
        // The banner starts with a delay of 1 and switches to 2000 once its last page is selected,
        // as set below.
        mBanner.setDelayTime(1);
        // 开始调用
        mBanner.start();

        //监听
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three banners, selecting position 2 sets the delay to 2000, and nothing
                // here sets it back to 1 afterwards.
                if (position == (bean.size() - 1)) {
                    mBanner.setDelayTime(2000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both the autoplay stop and the access record happen only if the banner has been bound.
        if (mBanner != null) {
            mBanner.stopAutoPlay();
            AccessRecordUtils.getHttpAR(mContext, "5", start_time, end_time, MainActivity.mAddress, "0");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay restarts each time the activity returns to the foreground, pairing with the
        // stop in onPause.
        if (mBanner != null)
            mBanner.startAutoPlay();
    }
}
