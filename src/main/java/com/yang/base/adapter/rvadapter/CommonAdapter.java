/*
 * Gives MultiItemTypeAdapter a single kind of holder: each one is built from mLayoutId and passed
 * to setListener before use.
 */
package com.yang.base.adapter.rvadapter;

import android.content.Context;
import android.view.ViewGroup;

import com.yang.base.adapter.rvadapter.base.ViewHolder;

import java.util.List;

/**
 * MultiItemTypeAdapter with one row layout. Given a list, the adapter works on that list itself.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        // Runs once per created holder; binding a recycled holder to another row does not repeat
        // it.
        setListener(holder);
        return holder;
    }
}
