package com.yang.base.adapter.rvadapter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yang.base.utils.DensityUtil;

/**
 * A divider of the given height (dp) and colour resource below the rows of a vertical list; with
 * lastLine false, none below the last row.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final boolean mLastLine;
    private final Paint mPaint = new Paint();

    public ListItemDecoration(Context context, float heightDp, int colorRes) {
        this(context, heightDp, colorRes, true);
    }

    public ListItemDecoration(Context context, float heightDp, int colorRes, boolean lastLine) {
        mHeight = Math.max(1, DensityUtil.dp2px(heightDp));
        mLastLine = lastLine;
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private boolean hasLine(View view, RecyclerView parent) {
        return mLastLine || parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) continue;
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mHeight, mPaint);
        }
    }
}
