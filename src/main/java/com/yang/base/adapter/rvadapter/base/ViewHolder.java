package com.yang.base.adapter.rvadapter.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.glide.GlideUtil;

/**
 * The row holder of the RecyclerView adapters: finds the row's views by id (once each) and sets them.
 * Setters return the holder so they chain.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * Visible or gone.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Visible or invisible (keeps its space).
     */
    public ViewHolder setInVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /**
     * The colour is a colour resource.
     */
    public ViewHolder setBackgroundColor(int viewId, int colorRes) {
        getView(viewId).setBackgroundColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    /**
     * The colour is a colour value.
     */
    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * The colour is a colour resource.
     */
    public ViewHolder setTextColorRes(int viewId, int colorRes) {
        return setTextColor(viewId, ContextCompat.getColor(mContext, colorRes));
    }

    /**
     * The colour is a colour resource.
     */
    public ViewHolder setTextColorNew(int viewId, int colorRes) {
        return setTextColorRes(viewId, colorRes);
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolder loadImage(Context context, String url, int viewId) {
        GlideUtil.loadImg(context, url, (ImageView) getView(viewId));
        return this;
    }

    /**
     * Shows errorRes when the image cannot be loaded.
     */
    public ViewHolder loadImageErrorImage(Context context, String url, int viewId, int errorRes) {
        Glide.with(context).load(url).apply(new RequestOptions().error(errorRes)).into((ImageView) getView(viewId));
        return this;
    }

    /**
     * The listener gets the clicked view and the given position.
     */
    public ViewHolder setOnClickListener(int viewId, final int position, final CommonOnClickListener listener) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(v, position);
            }
        });
        return this;
    }
}
