/*
 * Adds a horizontal ProgressBar as a child of the WebView and drives it from WebChromeClient
 * progress callbacks.
 */
package com.torvelio.btw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.yang.base.utils.DensityUtil;

/**
 * SafetyWebView with a thin progress bar along its top edge, hidden once the page has loaded.
 */
public class AppProgressWebView extends SafetyWebView {

    private final ProgressBar mProgressBar;

    public AppProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // WebView's AbsoluteLayout params place the full-width, 3 dp bar at x 0, y 0 inside the
        // view.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(3f), 0, 0));
        // Any WebChromeClient set later replaces this one, and the bar then stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows again whenever a new load reports less than 100.
                mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
