package com.torvelio.btw.ui.integralmall.bean;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A picture for the preview screen; bounds is where its thumbnail sits on screen.
 */
public class UserViewInfo implements IThumbViewInfo {

    private Rect bounds;
    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
