package com.torvelio.btw.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Data of a TagFlowLayout: one view per item. After changing the list (or the state the views are
 * drawn from) call notifyDataChanged to rebuild the tags.
 */
public abstract class TagAdapter<T> {

    private final List<T> mDatas;
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.changeAdapter();
        }
    }
}
