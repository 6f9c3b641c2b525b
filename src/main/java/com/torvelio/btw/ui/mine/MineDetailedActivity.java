/*
 * Shows a "明细" screen with five tabs, each a MineDetailedFragment filtered by a type code, and
 * lets the user pick a time range from the title bar's right icon. The icon opens
 * SelectTimeActivity with the last chosen range; onActivityResult reads the new start and end back
 * and passes them to the fragment on the current tab only. Other tabs keep the range they had
 * before.
 */
package com.torvelio.btw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.stat.SelectTimeActivity;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineDetailedActivity extends BaseActivity {

    @BindView(R.id.mine_detail_tab_layout)
    SlidingTabLayout mMineDetailTabLayout;
    @BindView(R.id.mine_detail_view_pager)
    ViewPager mMineDetailViewPager;

    private BaseFragmentPagerAdapter mVpAdapter;
    private String[] mTitles;
    /**
     * Built once in initTab; index i here matches tab title mTitles[i] and the ViewPager page
     * index.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Start and end stay in the activity, so reopening the picker prefills the range chosen last
     * time.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_detailed;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("明细");
        mYangTitleBar.setRightIcon(R.mipmap.wallet_screen);
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 17 is passed along; onActivityResult does not compare it.
                Bundle bundle = SelectTimeActivity.getBundle(mStartTime, mEndTime);
                gotoActivity(SelectTimeActivity.class, bundle, 17);
            }
        });
        initTab();
    }

    private void initTab() {

        // Order matters: the titles pair by position with the fragments added below, so "全部" gets
        // a null type code and "货款" gets "4".
        mTitles = new String[]{"全部", "充值", "货款", "提现", "退款"};
        mFragments.add(MineDetailedFragment.getInstance(null));
        mFragments.add(MineDetailedFragment.getInstance("1"));
        mFragments.add(MineDetailedFragment.getInstance("4"));
        mFragments.add(MineDetailedFragment.getInstance("2"));
        mFragments.add(MineDetailedFragment.getInstance("3"));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not rebuild them or reload their lists.
        mMineDetailViewPager.setOffscreenPageLimit(mFragments.size());
        mMineDetailViewPager.setAdapter(mVpAdapter);
        mMineDetailTabLayout.setViewPager(mMineDetailViewPager);
    }

    /**
     * Left empty because each fragment loads its own data.
     */
    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode and a non-null Intent are checked; a canceled picker leaves the stored
        // range and the lists unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (data != null) {
                mStartTime = data.getStringExtra("DOUBLE_TIME_START");
                mEndTime = data.getStringExtra("DOUBLE_TIME_END");

                // The cast relies on every entry in mFragments being a MineDetailedFragment, which
                // initTab ensures.
                int currentItem = mMineDetailViewPager.getCurrentItem();
                MineDetailedFragment fragment = (MineDetailedFragment) mFragments.get(currentItem);
                fragment.setStartEndTime(mStartTime, mEndTime);
            }
        }
    }
}
