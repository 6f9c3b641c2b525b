/*
 * Glide BitmapTransformation subclass: Glide calls transform with a bitmap pool, the source bitmap
 * and the target size, and calls updateDiskCacheKey to mix this transformation into its cache key.
 */
package com.torvelio.btw.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * @Description: 圆角
 */
public class RoundCorner extends BitmapTransformation {
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return null;
    }

    /**
     * Glide uses the bytes written to this digest to keep cached results of different
     * transformations apart.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
