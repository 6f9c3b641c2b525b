/*
 * A badge view that measures 16 dp unless the parent's spec decides otherwise, and draws the count
 * centred in a red circle.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.yang.base.utils.DensityUtil;

/**
 * 数字角标：红色圆点中显示数字，数字小于1时不显示
 */
public class TipView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNum;

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DensityUtil.dp2px(10f));
    }

    public void setText(int num) {
        mNum = num;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DensityUtil.dp2px(16f);
        // resolveSize keeps 16 dp for wrap_content within the limit and yields to an exact size
        // given by the layout.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or negative counts draw nothing, but the view still takes its space.
        if (mNum < 1) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is the smaller half, so a view that is not square still gets a whole circle.
        canvas.drawCircle(cx, cy, Math.min(cx, cy), mBgPaint);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting the midpoint of ascent and descent centres the digits vertically: ascent -9
        // and descent 3 put the baseline at cy + 3.
        canvas.drawText(String.valueOf(mNum), cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
