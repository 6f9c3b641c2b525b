/*
 * Builds one child view per adapter item and lets ViewFlipper cycle through them; each view is
 * made by onCreateView and filled by onBindView. setAdapter links the adapter back to this view,
 * so the adapter's setData calls refresh, which stops flipping, drops every old view and rebuilds
 * all of them from scratch.
 */
package com.torvelio.btw.widget.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 垂直滚动的跑马灯：每个条目一个View，每3秒向上翻到下一条，最后一条后回到第一条
 */
public class XMarqueeView extends ViewFlipper {

    private XMarqueeViewAdapter<?> mAdapter;

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The incoming item slides up from one full height below (1f) to its place (0f), while the
        // outgoing one slides from its place to one height above (-1f); each slide takes 500 ms of
        // the 3000 ms interval.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.mMarqueeView = this;
        refresh();
    }

    void refresh() {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            View view = mAdapter.onCreateView(this);
            mAdapter.onBindView(this, view, i);
            addView(view);
        }
        // With zero or one item nothing flips, so a single line stays still instead of sliding out
        // and back in.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
