package com.torvelio.btw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView with the system's exposed JavaScript bridges removed, file access off and JavaScript
 * off until openJavaScript(). Links open inside the view.
 */
public class SafetyWebView extends WebView {

    public SafetyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        getSettings().setAllowFileAccess(false);
        setWebViewClient(new WebViewClient());
    }

    public void openJavaScript() {
        getSettings().setJavaScriptEnabled(true);
    }
}
