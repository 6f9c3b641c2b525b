/*
 * Shows two tabbed pages of CollegeItemFragment, titled "商学院" and "名家专栏" and created with the
 * arguments "1" and "2", in a ViewPager linked to a SlidingTabLayout. A caller can open a chosen
 * tab by passing an int "selectIndex" extra. Each onPause sends two access records through
 * AccessRecordUtils, one with code "5" and one with "15", using the inherited start_time and
 * end_time and MainActivity.mAddress.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CollegeActivity extends BaseActivity {
    private static final String TYPE = "TYPE";

    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager        act_order_list_vp;

    private BaseFragmentPagerAdapter mVpAdapter;
    private List<Fragment>           mFragments;
    private String[]                 mTitles;

    private boolean onRestartRefresh = false;
    private int selectIndex = 0;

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
        setTitleBar("笔淘商学院");
        initVP();
    }

    private void initVP() {
        mTitles = new String[]{"商学院", "名家专栏"};
        // Sized to the title count, since each title gets exactly one fragment.
        mFragments = new ArrayList<>(mTitles.length);
        // Fragment order must match mTitles, because the adapter pairs title i with fragment i.
        mFragments.add(CollegeItemFragment.newInstance("1"));
        mFragments.add(CollegeItemFragment.newInstance("2"));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set on the
        // pager first.
        act_order_list_tab.setViewPager(act_order_list_vp);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null&&bundle.containsKey("selectIndex")){
            selectIndex = bundle.getInt("selectIndex");
            // Tab 0 is already the default page, so only other values switch tabs; with two tabs
            // the useful value is 1.
            if (selectIndex!=0){
                act_order_list_tab.setCurrentTab(selectIndex);
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both records are sent on every pause, not just when the activity finishes, so leaving
        // and returning sends them again.
        AccessRecordUtils.getHttpAR(mContext, "5", start_time, end_time, MainActivity.mAddress, "0");
        AccessRecordUtils.getHttpAR(mContext, "15", start_time, end_time, MainActivity.mAddress, "0");
    }
}
