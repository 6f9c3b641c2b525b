/*
 * Hosts the coupon screen. initView sets the title and builds a ViewPager of three
 * MyCouponListFragment pages, one per coupon status, with a SlidingTabLayout attached to it as the
 * tab strip. No presenter is created and requestData does nothing, since each page fragment loads
 * its own list.
 */
package com.torvelio.btw.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListActivity extends BaseActivity{
    /**
     * 导航标签
     */
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    /**
     * fragment列表
     */
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;

    /**
     * 标题
     */
    private String[] mTitles;
    /**
     * fragment集合
     */
    private List<Fragment> mFragments;
    /**
     * vp适配器
     */
    private BaseFragmentPagerAdapter mVpAdapter;
    private boolean onRestartRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.frg_activity;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("我的优惠券");
        initVP();
    }

    @Override
    public void requestData() {
    }

    /**
     * 初始化vp
     */
    private void initVP() {
        // Titles and fragments share index order: tab 0 "未使用" (unused) shows status "0", tab 1
        // "已使用" (used) shows status "1", and tab 2 "已过期" (expired) shows status "2". Changing one
        // list means changing the other.
        mTitles = new String[]{"未使用", "已使用", "已过期"};
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(MyCouponListFragment.newInstance("0"));
        mFragments.add(MyCouponListFragment.newInstance("1"));
        mFragments.add(MyCouponListFragment.newInstance("2"));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),mTitles,mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        // The adapter is set on the pager before the tab layout is attached to it.
        act_order_list_tab.setViewPager(act_order_list_vp);
    }
}
