/*
 * Shows the registration agreement page in a web view, loading a fixed address in initView and
 * destroying the web view when the activity is destroyed.
 */
package com.torvelio.btw.ui.mine;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.UrlParam;
import com.torvelio.btw.widget.SafetyWebView;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 功能：注册协议网页
 */
public class RegisterProtocolActivity extends BaseActivity {

    @BindView(R.id.act_register_protocol_wv)
    SafetyWebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.other_act_register_protocol;
    }

    @Override
    public BasePresenter initPresenter() {
        // Returns no presenter, and requestData below does nothing.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("注册协议");
        mWebView.loadUrl(UrlParam.RegisterProtocol.URL);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy.
        mWebView.destroy();
        super.onDestroy();
    }
}
