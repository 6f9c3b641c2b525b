/*
 * Hosts three paged detail lists (stock in, stock out, inventory check) under a sliding tab strip
 * and adds a filter icon to the title bar. The icon opens SelectTimeActivity seeded with the last
 * chosen range. On a successful result, the new start and end times are handed only to the
 * fragment on the currently visible page. No presenter is used.
 */
package com.torvelio.btw.ui.merchant;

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

public class InventoryDetailActivity extends BaseActivity {
    @BindView(R.id.act_inventory_detail_tab)
    SlidingTabLayout act_inventory_detail_tab;
    @BindView(R.id.act_inventory_detail_vp) ViewPager act_inventory_detail_vp;
    private BaseFragmentPagerAdapter mVpAdapter;
    private String[] mTitles;
    private InventoryDetailFragment mFragmentOne, mFragmentTwo, mFragmentThree;
    private List<Fragment> mFragments;
    /**
     * Request code that matches the time-picker result in onActivityResult.
     */
    private final int REQUEST_CODE_DATE = 11;
    /**
     * Last chosen range, kept so the picker is opened with it; null until a range is first
     * returned.
     */
    private String startTime, endTime;

    @Override
    public int getLayoutId() {
        return R.layout.act_inventory_detail;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("库存明细");
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIcon(R.mipmap.wallet_screen);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //右边筛选

                Bundle bundle = SelectTimeActivity.getBundle(startTime, endTime);
                gotoActivity(SelectTimeActivity.class, bundle, REQUEST_CODE_DATE);
            }
        });

        initViewPager();
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_DATE == requestCode) {
            startTime = data.getStringExtra("DOUBLE_TIME_START");
            endTime = data.getStringExtra("DOUBLE_TIME_END");
            int currentItem = act_inventory_detail_vp.getCurrentItem();
            // The pager index maps straight into mFragments because the same list feeds the pager
            // adapter; pages that are not showing keep their earlier range.
            InventoryDetailFragment fragment = (InventoryDetailFragment) mFragments.get(currentItem);
            fragment.setStartEndTime(startTime, endTime);
        }
    }

    private void initViewPager() {
        // The type strings must be the ones the fragment checks: "1" is stock in, "2" is stock
        // out, and any other value is treated as a check record.
        mFragmentOne = InventoryDetailFragment.getInstance("1");
        mFragmentTwo = InventoryDetailFragment.getInstance("2");
        mFragmentThree = InventoryDetailFragment.getInstance("3");

        mTitles = new String[]{"入库明细", "出库明细", "盘点明细"};
        mFragments = new ArrayList<>(3);
        mFragments.add(mFragmentOne);
        mFragments.add(mFragmentTwo);
        mFragments.add(mFragmentThree);

        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_inventory_detail_vp.setAdapter(mVpAdapter);
        // A limit equal to the page count (3) keeps the other pages' fragments attached while
        // switching tabs, so each keeps its own list and range.
        act_inventory_detail_vp.setOffscreenPageLimit(mFragments.size());

        act_inventory_detail_tab.setViewPager(act_inventory_detail_vp);
    }
}
