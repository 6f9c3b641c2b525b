/*
 * Serves fragments by position from the given list, and the list's size is the page count.
 * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem is asked
 * only for pages not yet made.
 */
package com.yang.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages made of the given fragments, titled by the given titles (none when titles is null).
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private final List<Fragment> mFragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like the fragments, so a non-null array needs at least as many
        // entries as the list.
        return mTitles == null ? null : mTitles[position];
    }
}
