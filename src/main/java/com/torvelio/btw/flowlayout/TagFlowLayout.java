package com.torvelio.btw.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yang.base.utils.DensityUtil;

/**
 * FlowLayout whose tags come from a TagAdapter. A tap on a tag is reported to the
 * OnTagClickListener; how a tag looks (selected or not) is up to the adapter's getView.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            if (tag.getLayoutParams() == null) {
                // Tags inflated without a parent have no margins: space them 5dp apart.
                MarginLayoutParams lp = (MarginLayoutParams) generateDefaultLayoutParams();
                int margin = DensityUtil.dp2px(5f);
                lp.setMargins(margin, margin, margin, margin);
                tag.setLayoutParams(lp);
            }
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        /**
         * @return whether the tap was handled (the layout itself does nothing more either way)
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
