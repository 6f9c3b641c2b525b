/*
 * An ImageView that, for shape type 1, clips the image to a rounded rectangle and then strokes a
 * border on the same rectangle. The setters convert dp to px and invalidate, so each change is
 * redrawn.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.yang.base.utils.DensityUtil;

/**
 * ImageView that, with shape type 1, is clipped to a rounded rectangle with an optional border.
 * Any other type (the default, 0) draws a plain image.
 */
public class ShapeImageView extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private int mShapeType;
    private float mRadius;
    private float mBorderWidth;

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 圆角，单位dp
     */
    public void setRadius(int radiusDp) {
        mRadius = DensityUtil.dp2px(radiusDp);
        invalidate();
    }

    /**
     * 边框宽度，单位dp
     */
    public void setBorderWidth(int widthDp) {
        mBorderWidth = DensityUtil.dp2px(widthDp);
        invalidate();
    }

    /**
     * 边框颜色，参数为颜色资源id
     */
    public void setBorderColor(int colorRes) {
        mBorderPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setShapeType(int shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mShapeType != 1) {
            super.onDraw(canvas);
            return;
        }
        // The rectangle is inset by half the stroke, because the stroke is centred on the path. A
        // 4 px border on a 100 px view gives edges 2 and 98, so the stroke fills 0..100.
        float half = mBorderWidth / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // save/restore confines the clip to the image, so the border drawn afterwards is not cut
        // by the path.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
        // A width of 0 skips the border. Without setBorderColor, Paint's default black is used.
        if (mBorderWidth > 0) {
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBorderPaint);
        }
    }
}
