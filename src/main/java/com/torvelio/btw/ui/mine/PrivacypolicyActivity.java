/*
 * Shows the privacy policy page in a web view under a matching title, loading a fixed address in
 * initView and destroying the web view in onDestroy.
 */
package com.torvelio.btw.ui.mine;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.UrlParam;
import com.torvelio.btw.widget.SafetyWebView;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 功能：隐私政策网页
 */
public class PrivacypolicyActivity extends BaseActivity {

    @BindView(R.id.act_register_protocol_wv)
    SafetyWebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.other_act_register_protocol;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used, and requestData is empty too.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("隐私政策");
        mWebView.loadUrl(UrlParam.Yinsi.URL);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onDestroy() {
        // Freed before super.onDestroy runs.
        mWebView.destroy();
        super.onDestroy();
    }
}
