/*
 * A ViewHolder that caches child views by id, so each id is looked up once per holder. Its setters
 * return the holder so calls can be chained.
 */
package com.torvelio.btw.utils.itemtype;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 功能描述：MultiItemRecycleViewAdapter 的 ViewHolder，缓存条目内的 View
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolderHelper(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id that is not found caches null, so later calls search the tree again.
            mViews.put(viewId, view);
        }
        return view;
    }

    public ViewHolderHelper setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ViewHolderHelper setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
