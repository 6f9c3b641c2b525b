/*
 * Shows one system message as a web page. A caller builds the launch extras with getBundle,
 * initView creates a WebView in code, adds it to the bound container at full size and loads the
 * detail URL with the message id appended, and onDestroy detaches and destroys that WebView. No
 * presenter or separate data request is used.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.UrlParam;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 功能：系统消息详情，按消息 id 显示消息详情网页
 */
public class SystemMessageCenterDetailsActivity extends BaseActivity {

    private static final String MESSAGE_ID = "MESSAGE_ID";

    @BindView(R.id.act_system_message_details_ll)
    LinearLayout act_system_message_details_ll;

    private WebView mWebView;

    /**
     * Stores the id under the same key initView reads back; if it is null, string concatenation
     * appends the text "null" to the URL.
     */
    public static Bundle getBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_ID, id);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.other_act_system_message_details;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("消息详情");
        // The field reference lets onDestroy find this WebView again to remove and destroy it.
        WebView webView = new WebView(mContext);
        mWebView = webView;
        act_system_message_details_ll.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(UrlParam.MassageDetails.URL + getIntent().getStringExtra(MESSAGE_ID));
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // destroy() is meant for a WebView already out of the view system, so it is removed
            // from its parent first; nulling the field marks it released.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        // The superclass runs last, so the WebView is detached while the hierarchy is still
        // intact.
        super.onDestroy();
    }
}
