/*
 * Wraps a TabStrip and turns its tab clicks into select or reselect callbacks. setTabData copies
 * only each entry's title into the strip.
 */
package com.yang.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yang.base.tablayout.listener.CustomTabEntity;
import com.yang.base.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Tabs of equal width from a list of titles, without a pager; the first is selected at the start.
 */
public class CommonTabLayout extends FrameLayout {

    private final TabStrip mStrip;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrip = new TabStrip(context);
        addView(mStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mStrip.setOnTabClickListener(new TabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Read before setSelected changes it: tapping the tab already selected counts as a
                // reselect, yet still passes through setSelected.
                boolean reselect = position == mStrip.getSelected();
                mStrip.setSelected(position);
                // Without a listener a tap still moves the selection.
                if (mListener == null) return;
                if (reselect) {
                    mListener.onTabReselect(position);
                } else {
                    mListener.onTabSelect(position);
                }
            }
        });
    }

    public void setTabData(ArrayList<CustomTabEntity> tabData) {
        CharSequence[] titles = new CharSequence[tabData.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = tabData.get(i).getTabTitle();
        mStrip.setTitles(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
