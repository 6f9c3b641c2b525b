/*
 * Shows the message centre as three tabs titled system, order and comment messages, each holding a
 * MineMessageCenterFragment created with 1, 2 or 3. initView adds the fragments in the same order
 * as TITLE_DATA, because the adapter pairs titles and fragments by index. requestData is empty
 * here, so this screen starts no loading itself.
 */
package com.torvelio.btw.ui.mine;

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

public class MessageCenterActivity extends BaseActivity {

    @BindView(R.id.mine_detail_tab_layout)
    SlidingTabLayout mMineDetailTabLayout;
    @BindView(R.id.mine_detail_view_pager)
    ViewPager mMineDetailViewPager;

    private BaseFragmentPagerAdapter mVpAdapter;
    private final String[] TITLE_DATA = {"系统消息", "订单消息", "评论消息"};
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_detailed;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        setTitleBar("消息中心");
        mFragments.add(MineMessageCenterFragment.newInstance(1));
        mFragments.add(MineMessageCenterFragment.newInstance(2));
        mFragments.add(MineMessageCenterFragment.newInstance(3));
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), TITLE_DATA, mFragments);
        // The limit equals the fragment count, so with three pages all of them stay alive while
        // the user swipes between tabs.
        mMineDetailViewPager.setOffscreenPageLimit(mFragments.size());
        mMineDetailViewPager.setAdapter(mVpAdapter);
        mMineDetailTabLayout.setViewPager(mMineDetailViewPager);
    }

}
