/*
 * Extends the project's other FlowLayout and fills it with circular avatar ImageViews that Glide
 * loads.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yang.base.utils.DensityUtil;

import java.util.List;

/**
 * 粉丝头像流式布局：每个地址一个圆形头像，一行放不下时换行
 */
public class FlowLayout extends com.torvelio.btw.flowlayout.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the avatars with one per URL, in list order.
     */
    public void setUrls(List<String> urls) {
        // Old avatars are removed first, so each call replaces the set rather than adding to it. A
        // null list throws in the loop.
        removeAllViews();
        // Each avatar is 30 dp square with 4 dp on every side, so it takes 38 dp of row width.
        int size = DensityUtil.dp2px(30f);
        int margin = DensityUtil.dp2px(4f);
        for (String url : urls) {
            ImageView img = new ImageView(getContext());
            MarginLayoutParams lp = new MarginLayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            addView(img, lp);
            Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(img);
        }
    }
}
