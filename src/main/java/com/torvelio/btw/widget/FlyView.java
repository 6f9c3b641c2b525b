/*
 * An image view made for one flight. startFly adds it to the activity's decor view and centres it
 * over the start view. It then animates to the end view's centre while shrinking to 30%, removes
 * itself and runs the callback. Both views must already be laid out, so their sizes and window
 * positions are real.
 */
package com.torvelio.btw.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.yang.base.utils.DensityUtil;

/**
 * 商品飞入购物车的图片：从起点View的中心飞到终点View的中心，边飞边缩小，落下后移除
 */
public class FlyView extends AppCompatImageView {

    private final Activity mActivity;
    private final View mStartView;
    private final View mEndView;

    /**
     * Shows the bitmap, or the image at url when the bitmap is null.
     */
    public FlyView(Activity activity, View startView, View endView, String url, Bitmap bitmap) {
        super(activity);
        mActivity = activity;
        mStartView = startView;
        mEndView = endView;
        setScaleType(ScaleType.CENTER_CROP);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            // Glide loads asynchronously, so the image may appear during the flight.
            Glide.with(activity).load(url).into(this);
        }
    }

    /**
     * Flies over duration ms, then removes itself and runs onEnd.
     */
    public void startFly(long duration, final Runnable onEnd) {
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int size = DensityUtil.dp2px(50f);
        // Added to the decor view, a FrameLayout, so it can move above all other content.
        decor.addView(this, new FrameLayout.LayoutParams(size, size));
        int[] start = new int[2];
        int[] end = new int[2];
        mStartView.getLocationInWindow(start);
        mEndView.getLocationInWindow(end);
        // Window coordinates match the decor's own, so centring subtracts half the difference: a
        // 200 px wide start view at x 100 with a 150 px square gives x 125.
        setX(start[0] + (mStartView.getWidth() - size) / 2f);
        setY(start[1] + (mStartView.getHeight() - size) / 2f);
        // Scaling pivots on the view centre by default, so shrinking to 0.3 keeps it centred on
        // the end point.
        animate().x(end[0] + (mEndView.getWidth() - size) / 2f)
                .y(end[1] + (mEndView.getHeight() - size) / 2f)
                .scaleX(0.3f).scaleY(0.3f)
                .setDuration(duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        decor.removeView(FlyView.this);
                        // onEnd must not be null. It runs on the UI thread after the view is
                        // removed.
                        onEnd.run();
                    }
                });
    }
}
