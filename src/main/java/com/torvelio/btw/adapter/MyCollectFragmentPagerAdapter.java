/*
 * Pages collection fragments through BaseFragmentPagerAdapter and remembers whichever page the
 * pager last made primary, so the owning screen can reach the visible list through
 * getCurrentFragment.
 */
package com.torvelio.btw.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.torvelio.btw.ui.mine.MineCollectionFragment;
import com.yang.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * 功能描述：我的收藏页面适配器，记录当前显示的收藏 Fragment
 */
public class MyCollectFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    private MineCollectionFragment mCurrentFragment;

    public MyCollectFragmentPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every page must be a MineCollectionFragment or this cast throws; the field stays null
        // until the pager first calls setPrimaryItem.
        mCurrentFragment = (MineCollectionFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public MineCollectionFragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
