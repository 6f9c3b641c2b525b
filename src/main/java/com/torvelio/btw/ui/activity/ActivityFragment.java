/*
 * Shows a titled screen, with the title bar's left icon hidden, that pages between two
 * CouponIndexFragment instances created with "1" and "2" under a sliding tab strip. initView
 * builds the pager once; no presenter is created and requestData does nothing.
 */
package com.torvelio.btw.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.stat.mvp.StatPresenter;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseFragment;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment {


    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;

    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;
    private final static String TYPE = "TYPE";
    private boolean onRestartRefresh = false;


    @Override
    public int getLayoutId() {
        return R.layout.frg_activity;
    }

    @Override
    public StatPresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("活动");
        mYangTitleBar.setLeftIconVisible(false);
        initVP();
    }

    @Override
    public void requestData() {

    }

    private void initVP() {
        mTitles = new String[]{"优惠券", "商家展示"};
        // Titles and pages go to the adapter as two separate lists, so they must keep the same
        // length and order.
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(CouponIndexFragment.newInstance("1"));
         mFragments.add(CouponIndexFragment.newInstance("2"));
         // The child fragment manager owns the pages, since they live inside this fragment.
         mVpAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
    }


}
