package com.torvelio.btw.widget.marquee;

import android.view.View;

import java.util.List;

/**
 * Items of an XMarqueeView: onCreateView makes an item's view, onBindView fills it.
 */
public abstract class XMarqueeViewAdapter<T> {

    private List<T> mDatas;
    XMarqueeView mMarqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the items and rebuilds the marquee.
     */
    public void setData(List<T> datas) {
        mDatas = datas;
        if (mMarqueeView != null) {
            mMarqueeView.refresh();
        }
    }
}
