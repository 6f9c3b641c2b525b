/*
 * An ImageView measured as a square.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 正方形图片：高度等于宽度
 */
public class SquareImgView extends AppCompatImageView {

    public SquareImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height makes the height follow the width: exactly 120 px
        // wide gives 120 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
