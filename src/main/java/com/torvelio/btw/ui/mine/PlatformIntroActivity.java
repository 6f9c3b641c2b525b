/*
 * Shows the platform introduction page in a web view, loading a fixed address in initView and
 * destroying the web view when the activity ends.
 */
package com.torvelio.btw.ui.mine;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.api.UrlParam;
import com.torvelio.btw.widget.SafetyWebView;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

/**
 * 功能：平台介绍网页
 */
public class PlatformIntroActivity extends BaseActivity {

    @BindView(R.id.act_platform_intro_wv)
    SafetyWebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.other_act_platform_intro;
    }

    /**
     * Returns no presenter, and requestData below is empty.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("平台介绍");
        mWebView.loadUrl(UrlParam.PlatformIntro.URL);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the superclass finishes destroying the activity.
        mWebView.destroy();
        super.onDestroy();
    }
}
