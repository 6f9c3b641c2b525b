/*
 * Gives BaseFragmentPagerAdapter a constructor that takes fragments before titles, and swaps them
 * into the base class's titles-then-fragments order.
 */
package com.torvelio.btw.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yang.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

/**
 * 功能描述：带标题的 Fragment 页面适配器 (参数顺序为 fragments, titles)
 */
public class ItemTitlePagerAdapter extends BaseFragmentPagerAdapter {

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, titles, fragments);
    }
}
