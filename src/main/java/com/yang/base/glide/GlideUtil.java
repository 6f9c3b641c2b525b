/*
 * Wraps Glide's with, load, into chain for image views: a plain load, one with an error image, one
 * with rounded corners. url is an Object handed straight to load(), so sources other than a URL
 * string may be passed.
 */
package com.yang.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.yang.base.utils.DensityUtil;

/**
 * Loads images by URL into image views.
 */
public class GlideUtil {

    public static void loadImg(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows errorRes when the image cannot be loaded.
     */
    public static void loadImg(Context context, Object url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).apply(new RequestOptions().error(errorRes)).into(imageView);
    }

    /**
     * With rounded corners.
     */
    public static void loadRoundImg(Context context, Object url, ImageView imageView) {
        // The 5 dp corner radius is converted to pixels for the screen's density.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(5)))).into(imageView);
    }
}
