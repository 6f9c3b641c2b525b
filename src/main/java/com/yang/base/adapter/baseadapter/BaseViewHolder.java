/*
 * get either inflates the layout and tags the new view with its holder, or takes the holder back
 * from a recycled view's tag, and in both cases it records the current position. Child views are
 * looked up by id once and kept in mViews, so later setters skip findViewById. Each setter casts
 * to the view type it needs, so an id of another type throws ClassCastException.
 */
package com.yang.base.adapter.baseadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.glide.GlideUtil;

/**
 * The row holder of the ListView/GridView adapters, kept as the row view's tag; knows the row's
 * current position. Setters return the holder so they chain.
 */
public class BaseViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The parent supplies layout params only and the view is not attached, since the adapter
        // view adds rows itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static BaseViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A convertView is taken to come from this layout and to carry a holder in its tag; for a
        // view made elsewhere the cast fails.
        BaseViewHolder holder = convertView == null ? new BaseViewHolder(context, parent, layoutId) : (BaseViewHolder) convertView.getTag();
        // Set on every reuse, since a recycled holder still holds the position of the row it
        // showed before.
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The position of the row this holder shows now.
     */
    public int getItemPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // The row view never changes for this holder, so a child found once stays valid for
            // every row the holder shows.
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Visible or gone.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /**
     * The colour is a colour value.
     */
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder loadImage(Context context, String url, int viewId) {
        GlideUtil.loadImg(context, url, (ImageView) getView(viewId));
        return this;
    }

    /**
     * The listener gets the clicked view and the given position.
     */
    public BaseViewHolder setOnClickListener(int viewId, final int position, final CommonOnClickListener listener) {
        // position is fixed when the listener is set, so convert must call this on each bind to
        // keep it matching the reused row.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(v, position);
            }
        });
        return this;
    }
}
