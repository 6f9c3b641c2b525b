/*
 * Adds one centred TextView per title, recolours them when the selected index changes, and paints
 * the bottom bars in onDraw from that index. A title click only reports its index to the listener
 * and does not select the tab, so the owner must call setSelected. setSpaceEqual affects only
 * views added afterwards, so it must come before setTitles.
 */
package com.yang.base.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.DensityUtil;

/**
 * The row of tab titles of both tab layouts: the selected title is coloured and underlined by the
 * indicator; a thin underline runs along the bottom.
 */
class TabStrip extends LinearLayout {

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final Paint mIndicatorPaint = new Paint();
    private final Paint mUnderlinePaint = new Paint();
    private final int mIndicatorHeight = DensityUtil.dp2px(2);
    private final int mUnderlineHeight = DensityUtil.dp2px(0.5f);
    private final int mNormalColor, mSelectedColor;
    private boolean mSpaceEqual = true;
    private int mSelected;
    private OnTabClickListener mListener;

    TabStrip(Context context) {
        super(context);
        // A LinearLayout skips onDraw by default, so without this neither bar would be painted.
        setWillNotDraw(false);
        mNormalColor = ContextCompat.getColor(context, R.color.base_text);
        mSelectedColor = ContextCompat.getColor(context, R.color.base_tab_selected);
        mIndicatorPaint.setColor(mSelectedColor);
        mUnderlinePaint.setColor(ContextCompat.getColor(context, R.color.base_line));
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    void setTitles(CharSequence[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            int padding = DensityUtil.dp2px(12);
            tv.setPadding(padding, 0, padding, 0);
            final int position = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onTabClick(position);
                }
            });
            // With equal spacing each tab gets width 0 and weight 1, so the tabs split the row
            // evenly. Otherwise each tab is as wide as its text plus 12 dp on each side.
            addView(tv, mSpaceEqual ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the old selection if that tab still exists, and otherwise moves it to the last
        // tab. For example, index 4 with 3 titles gives min(4, 2) = 2, and with no titles the
        // upper bound is 0.
        setSelected(Math.min(mSelected, Math.max(0, titles.length - 1)));
    }

    void setSpaceEqual(boolean spaceEqual) {
        mSpaceEqual = spaceEqual;
    }

    void setUnderlineColor(int color) {
        mUnderlinePaint.setColor(color);
        invalidate();
    }

    int getSelected() {
        return mSelected;
    }

    /**
     * There is no range check. For an index with no child, every title keeps the normal colour,
     * and onDraw skips the indicator because getChildAt returns null.
     */
    void setSelected(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? mSelectedColor : mNormalColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        // The thin underline spans the full width. The taller indicator is drawn after it, so it
        // covers the underline below the selected tab.
        canvas.drawRect(0, h - mUnderlineHeight, getWidth(), h, mUnderlinePaint);
        View tab = getChildAt(mSelected);
        if (tab != null) canvas.drawRect(tab.getLeft(), h - mIndicatorHeight, tab.getRight(), h, mIndicatorPaint);
    }
}
