/*
 * Shows income and spending records in two swipeable tabs. initVP creates one
 * DetailedependitureListFragment for "income" and one for "spending", in the same order as the
 * titles 收入 and 支出. It hands them to a fragment pager adapter and links the sliding tab strip to
 * the pager. The activity creates no presenter and requestData is empty, so any data loading
 * happens inside the fragments. The page listener only records the selected index.
 */
package com.torvelio.btw.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.fragment.DetailedependitureListFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 */
public class DetailedxpenditureActivity extends BaseActivity {
    @BindView(R.id.act_order_list_tab)
    SlidingTabLayout act_order_list_tab;
    @BindView(R.id.act_order_list_vp)
    ViewPager act_order_list_vp;
    @BindView(R.id.id_image_right_icon)
    ImageView mid_image_right_icon;
    //tabs
    private BaseFragmentPagerAdapter mVpAdapter;

    /**
     * Titles and fragments are paired by index, so adding a tab means adding to both in the same
     * position.
     */
    private String[] mTitles;
    private List<Fragment> mFragments;
    //选中的位置
    private int selectPosition = 0;
    //是否禁用按钮
    private boolean isDisableBtn = false;


    @Override
    public int getLayoutId() {
        return R.layout.act_details_expenditure;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; this screen sends no requests of its own.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("收支明细");
        initVP();
    }

    /**
     * 初始化vp
     */
    private void initVP() {
        mTitles = new String[]{"收入", "支出"};
        // The capacity equals the number of titles, one fragment per tab.
        mFragments = new ArrayList<>(mTitles.length);
        mFragments.add(DetailedependitureListFragment.newInstance("income"));
        mFragments.add(DetailedependitureListFragment.newInstance("spending"));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        act_order_list_vp.setAdapter(mVpAdapter);
        act_order_list_tab.setViewPager(act_order_list_vp);
        act_order_list_tab.setUnderlineColor(ContextCompat.getColor(mContext, R.color.white));
        act_order_list_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected index is recorded; scroll events are ignored.
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void requestData() {
    }
}
