package com.torvelio.btw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change, e.g. to fade a title bar over a header.
 */
public class CustomScrollView extends ScrollView {

    private ScrollViewListener mListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScroll(oldt, t, t < oldt);
        }
    }

    public interface ScrollViewListener {
        /**
         * @param oldy previous scroll y
         * @param dy   current scroll y, the distance from the top
         * @param isUp true when moving back towards the top (下滑), false when moving down (上滑)
         */
        void onScroll(int oldy, int dy, boolean isUp);
    }
}
