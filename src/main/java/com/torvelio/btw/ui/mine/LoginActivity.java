/*
 * Login screen that shows password and mobile-code login as two tabs in a ViewPager, with WeChat
 * and QQ sign-in through the Umeng share SDK. A platform button asks the SDK for the user's
 * platform info; authListener stores the returned uid, avatar and name and calls the presenter's
 * thirdPartyLogin. thirdPartyLoginSuc then either finishes the login or opens BingMobileActivity
 * with the stored values. mShareAPI is assigned only in requestData, yet both onClick and
 * onActivityResult dereference it.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.LoginBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.ThirdPartyLoginBean;
import com.torvelio.btw.ui.mine.mvp.LoginPresenter;
import com.torvelio.btw.ui.mine.mvp.LoginView;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.UserBiz;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yang.base.adapter.BaseFragmentPagerAdapter;
import com.yang.base.base.BaseActivity;
import com.yang.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.act_login_vp)
    ViewPager act_login_vp;
    @BindView(R.id.act_login_tab_layout)
    SlidingTabLayout act_login_tab_layout;

    private String[] mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentPagerAdapter mVpAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("登录");
        initViewPager();
    }

    @Override
    public void requestData() {
        // Gets the SDK instance used by the buttons and by onActivityResult, and applies the
        // config before any platform request is made.
        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
    }

    private UMShareAPI mShareAPI;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the SDK so it can finish a platform login and call
        // authListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.act_login_wx, R.id.act_login_qq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_login_wx:
                // Each platform is tried only if its client app is installed; otherwise a toast
                // asks the user to install it and no request is sent.
                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    showToast("请安装微信客户端");
                }
                break;
            case R.id.act_login_qq:
                if (mShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                } else {
                    showToast("请安装QQ客户端");
                }
                break;
        }
    }

    private void initViewPager() {
        // Title order must match fragment order: index 0 is the password page and index 1 is the
        // mobile page.
        mTitles = new String[]{"账号密码登录", "手机号快捷登录"};
        mFragments = new ArrayList<>(2);
        mFragments.add(new LoginPwdFragment());
        mFragments.add(new LoginMobileFragment());
        mVpAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // With two pages and a limit of two, neither fragment is destroyed when switching tabs, so
        // any text typed on the other tab survives.
        act_login_vp.setOffscreenPageLimit(mFragments.size());
        act_login_vp.setAdapter(mVpAdapter);
        act_login_tab_layout.setViewPager(act_login_vp);
    }

    @Override
    public void loginSuc(LoginBean bean) {

    }

    @Override
    public void getAuthCodeSuc() {

    }

    @Override
    public void thirdPartyLoginSuc(ThirdPartyLoginBean bean) {
        //1为已绑定
        if ("1".equals(bean.getIs_bind())) {
            // Runs only for is_bind "1". A null or any other value fails equals and goes to the
            // binding screen instead.
            CommonUtil.setAlias(mContext, bean.getMobile());
            UserBiz.loginSuccess(bean.getUser_id(), bean.getType(), bean.getShop_id());
            finish();// 如果已经绑定手机号，关闭当前页面
        } else {
            // Uses the four values stored by authListener.onComplete. This screen is not finished,
            // so it remains below the binding screen.
            gotoActivity(BingMobileActivity.class, BingMobileActivity.getBundle(openId, authType, iconUrl, nickName));
        }
    }

    @Override
    public void isRegisterMobile(IsRegisterMobileBean bean) {

    }

    /**
     * Filled by authListener.onComplete and read by thirdPartyLoginSuc; they hold the most recent
     * authorization.
     */
    private String openId;
    private String authType;
    private String iconUrl;
    private String nickName;

    /**
     * 微信/qq登陆授权回调
     */
    public UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            showToast("授权成功");
            // data中返回授权用户的信息，uid作为openid
            openId = data.get("uid");
            iconUrl = data.get("iconurl");
            nickName = data.get("name");
            // authType becomes "1" for QQ and "2" for WeChat. Any other platform leaves its
            // previous value, which is null the first time.
            if (SHARE_MEDIA.QQ.equals(platform)) {
                authType = "1";
            } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                authType = "2";
            }
            // Sends the values just stored; the reply arrives in thirdPartyLoginSuc.
            getPresenter().thirdPartyLogin(mContext, openId, authType);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The toast shows the SDK's exception message after the fixed prefix.
            showToast("授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // A cancel from any other platform shows no message.
            if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                showToast("取消微信授权");
            } else if (SHARE_MEDIA.QQ.equals(platform)) {
                showToast("取消QQ授权");
            }
        }
    };

    /**
     * This and the other empty view callbacks do nothing on this screen.
     */
    @Override
    public void authLoginSuc(LoginBean bean) {

    }

    @Override
    public void loginNewSuc(List<LoginBean> bean) {

    }

    @Override
    public void getverifyCode(List<StoreCollectionBean> bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
