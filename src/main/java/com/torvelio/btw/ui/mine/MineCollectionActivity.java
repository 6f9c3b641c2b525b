/*
 * Hosts three collection tabs (goods, shops, services) in a ViewPager and drives each tab's edit
 * mode from one title-bar button. initView sets up the title bar, calls editOnClick to reset state
 * and install the button listener, then builds the pages. A fragment registers itself as the
 * EditCallBack when attached, and every edit change goes through that callback together with the
 * fragment it applies to. Each tab keeps its own edit flag, so onPageSelected can restore the
 * button label when the user swipes between tabs.
 */
package com.torvelio.btw.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.adapter.MyCollectFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {
    @BindView(R.id.mine_detail_tab_layout)
    SlidingTabLayout mMineDetailTabLayout;
    @BindView(R.id.mine_detail_view_pager)
    ViewPager mMineDetailViewPager;
    /**
     * Edit state of the tab last toggled or reset, passed to the callback; the three flags below
     * hold each page's own state for pages 0, 1 and 2.
     */
    public boolean isEditor;
    //商品
    public boolean mCommodityFlag = false;
    //店铺
    public boolean mShopStoreFlag = false;
    //服务
    public boolean mServiceFlag = false;
    private List<Fragment> mFragments = new ArrayList<>();
    private MyCollectFragmentPagerAdapter mAdapter;
    private String[] mTitles = {"商品", "店铺", "服务"};
    /**
     * Set by whichever fragment attached last; because the callback receives the target fragment
     * as an argument, one registered fragment is enough to switch any of the three.
     */
    private EditCallBack mEditCallBack;

    /**
     * 回调
     */
    public interface EditCallBack {
        void getEditState(Boolean isEdit, MineCollectionFragment mHomeFragment);
    }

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
        setTitleBar("我的收藏");
        mYangTitleBar.setRightText("编辑");
        mYangTitleBar.setRightTextVisible(true);
        editOnClick();
        initViewPager();
    }

    /**
     * Resets all three tabs to non-edit mode and reinstalls the title-bar listener. From initView
     * the adapter is still null, so no callback fires. After a delete, every fragment is told to
     * leave edit mode.
     */
    public void editOnClick() {
        mYangTitleBar.setRightText("编辑");
        mCommodityFlag = false;
        mShopStoreFlag = false;
        mServiceFlag = false;
        isEditor = false;
        if (mAdapter != null && mAdapter.getCount() > 0) {
            for (Fragment fragment : mFragments) {
                mEditCallBack.getEditState(isEditor, (MineCollectionFragment) fragment);
            }
        }
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible page's flag flips. For example, on page 1 with mShopStoreFlag
                // false, a tap sets it and isEditor to true, the label becomes the done text and
                // the current fragment enters edit mode, while pages 0 and 2 keep their own state.
                switch (mMineDetailViewPager.getCurrentItem()) {
                    case 0:
                        mCommodityFlag = !mCommodityFlag;
                        isEditor = mCommodityFlag;
                        break;
                    case 1:
                        mShopStoreFlag = !mShopStoreFlag;
                        isEditor = mShopStoreFlag;
                        break;
                    case 2:
                        mServiceFlag = !mServiceFlag;
                        isEditor = mServiceFlag;
                        break;
                    default:
                        break;
                }
                if (isEditor) {
                    mYangTitleBar.setRightText("完成");
                } else {
                    mYangTitleBar.setRightText("编辑");
                }
                // mEditCallBack must already be set by an attached fragment before the first tap.
                mEditCallBack.getEditState(isEditor, mAdapter.getCurrentFragment());
            }
        });
    }

    @Override
    public void requestData() {

    }

    private void initViewPager() {
        // Arguments are the collection type codes in tab order (1 goods, 4 shops, 2 services),
        // matching mTitles.
        mFragments.add(MineCollectionFragment.newInstance(1));
        mFragments.add(MineCollectionFragment.newInstance(4));
        mFragments.add(MineCollectionFragment.newInstance(2));
        mAdapter = new MyCollectFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // A limit of 3 keeps all three pages alive, so editOnClick can update fragments that are
        // not on screen.
        mMineDetailViewPager.setOffscreenPageLimit(mFragments.size());
        mMineDetailViewPager.setAdapter(mAdapter);
        mMineDetailViewPager.addOnPageChangeListener(this);
        mMineDetailTabLayout.setViewPager(mMineDetailViewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Restores the label from the selected page's own flag. If page 0 is in edit mode and the
        // user swipes to page 1, which is not, the label returns to the edit text; back on page 0
        // it shows the done text again.
        switch (position) {
            case 0:
                if (mCommodityFlag) {
                    mYangTitleBar.setRightText("完成");
                } else {
                    mYangTitleBar.setRightText("编辑");
                }
                break;
            case 1:
                if (mShopStoreFlag) {
                    mYangTitleBar.setRightText("完成");
                } else {
                    mYangTitleBar.setRightText("编辑");
                }
                break;
            case 2:
                if (mServiceFlag) {
                    mYangTitleBar.setRightText("完成");
                } else {
                    mYangTitleBar.setRightText("编辑");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setEditCallBack(EditCallBack mEditCallBack) {
        this.mEditCallBack = mEditCallBack;
    }
}
