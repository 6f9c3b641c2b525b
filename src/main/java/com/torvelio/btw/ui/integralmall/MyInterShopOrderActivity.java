/*
 * Shows the user's points-mall orders as five swipeable tabs, each a PersonInterOrderFragment
 * filtered by a status code. initView sets the title and builds the pager. There is no presenter
 * and requestData is empty, so loading is left to the fragments.
 */
package com.torvelio.btw.ui.integralmall;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.fragment.PersonInterOrderFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分商城订单页面
 *
 */

public class MyInterShopOrderActivity extends BaseActivity {
    private static final String TYPE = "TYPE";
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;
    private BaseFragmentPagerAdapter mVpAdapter;
    private List<Fragment> mFragments;

    private String[] mTitles;
    private boolean onRestartRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_myintershoporder;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * The title is set before the pager is built, both during base-class view setup.
     */
    @Override
    public void initView() {
        setTitleBar("我的订单");

        initVP();
    }

    @Override
    public void requestData() {

    }

    private void initVP() {
        mTitles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
        mFragments = new ArrayList<Fragment>(mTitles.length);
        // null gives the unfiltered first tab; tabs two to five pass "0" to "3" in the same order
        // as mTitles, so reordering one array means reordering the other.
        mFragments.add(PersonInterOrderFragment.newInstance(null));
        mFragments.add(PersonInterOrderFragment.newInstance("0"));
        mFragments.add(PersonInterOrderFragment.newInstance("1"));
        mFragments.add(PersonInterOrderFragment.newInstance("2"));
        mFragments.add(PersonInterOrderFragment.newInstance("3"));
        // Titles and fragments are handed over together and pair by index.
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        // The tab layout takes its tabs from the pager, so the adapter is set first.
        act_order_list_tab.setViewPager(act_order_list_vp);
        act_order_list_tab.setUnderlineColor(ContextCompat.getColor(mContext,R.color.white));
    }

}
