/*
 * A bottom bar of equally weighted text tabs. Each tab's fragment, parameters and view sit in
 * parallel lists at the tab's index. addTab appends a tab in the unselected style, and
 * setViewPager then builds a FragmentPagerAdapter over the fragments and selects tab 0.
 * setCurrentItem asks the listener first, then restyles every tab and switches the pager without
 * animation. Colours are read only when a tab is restyled, so colours set after addTab apply at
 * the next setCurrentItem.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页底部导航：每个tab一个图标加标题，点击切换ViewPager中对应的fragment
 */
public class MainNavTabBar extends LinearLayout {

    /**
     * mFragments, mParams and mTabs always grow together, so one index refers to the same tab in
     * all three.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<TabParam> mParams = new ArrayList<>();
    private final List<TextView> mTabs = new ArrayList<>();
    /**
     * Both colours stay 0 until setTextColor is called, and 0 draws the text transparent.
     */
    private int mTextColorNormal;
    private int mTextColorSelected;
    private ViewPager mViewPager;
    private OnSelectTabListener mListener;

    public MainNavTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 标题颜色，参数为颜色资源id
     */
    public void setTextColor(int normalColorRes, int selectedColorRes) {
        mTextColorNormal = ContextCompat.getColor(getContext(), normalColorRes);
        mTextColorSelected = ContextCompat.getColor(getContext(), selectedColorRes);
    }

    public void addTab(Fragment fragment, TabParam param) {
        // The index is captured at creation, and tabs can only be appended, because the class has
        // no way to remove or reorder them.
        final int index = mTabs.size();
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tab.setText(param.title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks go through setCurrentItem, so the listener can veto them.
                setCurrentItem(index);
            }
        });
        // Width 0 with weight 1 splits the bar equally, so four tabs each take a quarter.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mFragments.add(fragment);
        mParams.add(param);
        mTabs.add(tab);
        // Styled as unselected until some selection happens.
        showTab(index, false);
    }

    /**
     * Call after the last addTab. keepAll keeps every page created (offscreen limit = tab count).
     * Selects the first tab, which the listener also sees.
     */
    public void setViewPager(FragmentManager fm, ViewPager viewPager, boolean keepAll, OnSelectTabListener listener) {
        mViewPager = viewPager;
        mListener = listener;
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        if (keepAll) {
            // A limit equal to the tab count keeps every page alive: with 4 tabs, up to 4 pages on
            // each side are retained.
            viewPager.setOffscreenPageLimit(mFragments.size());
        }
        // Goes through the listener, so if it vetoes index 0, no tab is styled as selected.
        setCurrentItem(0);
    }

    /**
     * Switches to the tab unless the listener answers false.
     */
    public void setCurrentItem(int index) {
        // The listener is asked even when the index is already the current tab.
        if (mListener != null && !mListener.isSelectTab(index)) {
            return;
        }
        for (int i = 0; i < mTabs.size(); i++) {
            showTab(i, i == index);
        }
        if (mViewPager != null) {
            // smoothScroll false jumps straight to the page.
            mViewPager.setCurrentItem(index, false);
        }
    }

    private void showTab(int index, boolean selected) {
        TabParam param = mParams.get(index);
        TextView tab = mTabs.get(index);
        tab.setSelected(selected);
        tab.setTextColor(selected ? mTextColorSelected : mTextColorNormal);
        // The icon goes above the text, and a resource id of 0 means no icon.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? param.iconSelected : param.iconNormal, 0, 0);
    }

    public static class TabParam {
        private final String title;
        private final int iconNormal;
        private final int iconSelected;

        public TabParam(String title, int iconNormal, int iconSelected) {
            this.title = title;
            this.iconNormal = iconNormal;
            this.iconSelected = iconSelected;
        }
    }

    public interface OnSelectTabListener {
        /**
         * @return false to stay on the current tab
         */
        boolean isSelectTab(int index);
    }
}
