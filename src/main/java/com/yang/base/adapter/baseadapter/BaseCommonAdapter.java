/*
 * Gets each row's view from BaseViewHolder.get, which inflates mLayoutId for a new row or reuses a
 * recycled view, then lets convert fill the holder with the row's item. Rows live in the adapter's
 * own list, and every change method redraws through notifyDataSetChanged.
 */
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over a list of T with one row layout; the list operations redraw it.
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    /**
     * Created empty, so getCount never sees null; getAllData hands out this live list, and changes
     * made through it show only after a notifyDataSetChanged.
     */
    protected List<T> mDatas = new ArrayList<>();
    private final int mLayoutId;

    public BaseCommonAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not follow its item across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder = BaseViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public List<T> getAllData() {
        return mDatas;
    }

    public T getDataByPosition(int position) {
        return mDatas.get(position);
    }

    public void addData(T t) {
        mDatas.add(t);
        notifyDataSetChanged();
    }

    /**
     * Appends; null adds nothing.
     */
    public void addAllData(List<T> data) {
        if (data != null) mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The rows become those of data (none for null).
     */
    public void replaceData(List<T> data) {
        // When the adapter's own list is passed back (e.g. from getAllData), clear must be
        // skipped, since it would empty the very list to be copied.
        if (data != mDatas) {
            mDatas.clear();
            if (data != null) mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // remove(int) removes by index; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
