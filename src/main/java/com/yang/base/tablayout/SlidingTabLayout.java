/*
 * Keeps a TabStrip in a horizontal scroll view in step with a ViewPager. setViewPager reads the
 * adapter's titles once, selects the pager's current page and adds a page listener. Taps only move
 * the pager, and the strip follows through that listener, so both paths update it the same way.
 */
package com.yang.base.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Tabs made from a ViewPager's page titles; tapping a tab shows its page and paging selects its tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip mStrip;
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to at least the view's width, so a few tabs still fill it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new TabStrip(context);
        addView(mStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mStrip.setOnTabClickListener(new TabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // mViewPager is set only in setViewPager, which must come first; the same holds
                // for setCurrentTab.
                mViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Set after the pager has its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        // Titles are read once here; a later change in the adapter's count does not reach the
        // strip.
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = adapter.getPageTitle(i);
        mStrip.setTitles(titles);
        mStrip.setSelected(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mStrip.setSelected(position);
                // Scrolls so the selected tab's left edge sits at the view's left; the null check
                // covers a position with no tab view.
                if (mStrip.getChildAt(position) != null) smoothScrollTo(mStrip.getChildAt(position).getLeft(), 0);
            }
        });
    }

    /**
     * Takes effect for the tabs made afterwards.
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mStrip.setSpaceEqual(tabSpaceEqual);
    }

    public void setUnderlineColor(int color) {
        mStrip.setUnderlineColor(color);
    }

    public void setCurrentTab(int position) {
        mViewPager.setCurrentItem(position);
    }
}
