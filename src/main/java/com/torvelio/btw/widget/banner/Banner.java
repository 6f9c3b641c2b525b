package com.torvelio.btw.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torvelio.btw.widget.banner.listener.OnBannerListener;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Image carousel on BGABanner: set the loader, the images and the delay, then start(). Pages turn
 * by themselves every delay ms and a tap reports the page's index. setOnPageChangeListener,
 * startAutoPlay and stopAutoPlay are BGABanner's.
 */
public class Banner extends BGABanner {

    private GlideImageLoader mImageLoader;
    private List<?> mImages;
    private OnBannerListener mListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDelegate(new Delegate<ImageView, Object>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, Object model, int position) {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            }
        });
        setAdapter(new Adapter<ImageView, Object>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Object model, int position) {
                mImageLoader.displayImage(getContext(), model, itemView);
            }
        });
    }

    /**
     * Only style 0, BGABanner's own look, is used, so there is nothing to change.
     */
    public void setBannerStyle(int style) {
    }

    public void setImageLoader(GlideImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        mImages = images;
    }

    /**
     * Time in ms between two automatic page turns.
     */
    public void setDelayTime(int delayTime) {
        setAutoPlayInterval(delayTime);
    }

    /**
     * Shows the images set by setImages.
     */
    public void start() {
        setData(mImages, null);
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }
}
