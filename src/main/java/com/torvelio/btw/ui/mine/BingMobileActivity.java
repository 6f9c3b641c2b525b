/*
 * Binds a mobile number to a third-party sign-in. The screen reads the open id, auth type, avatar
 * URL and nickname from its extras. When the typed number reaches 11 characters it asks the
 * presenter whether that number is registered, and it can request an SMS code, which starts a
 * 60-second resend countdown. Submitting sends everything through authLogin. The isReg flag, set
 * in the isRegisterMobile callback, decides whether the password block is shown and whether the
 * password fields are checked and sent. On authLoginSuc the user is recorded as logged in, and
 * both LoginActivity and this screen are closed.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BingMobileActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.act_forget_pwd_mobile)
    EditText act_forget_pwd_mobile;
    @BindView(R.id.act_forget_pwd_code)
    EditText act_forget_pwd_code;
    @BindView(R.id.act_forget_pwd_get_code)
    TextView act_forget_pwd_get_code;
    @BindView(R.id.act_forget_pwd_pwd)
    EditText act_forget_pwd_pwd;
    @BindView(R.id.act_forget_pwd_once_pwd)
    EditText act_forget_pwd_once_pwd;
    @BindView(R.id.act_forget_pwd_ll)
    LinearLayout act_forget_pwd_ll;


    /**
     * Set in getAuthCodeSuc and disposed in three places: by the tick that ends the countdown, by
     * the error handler, or in onDestroy if it is still running.
     */
    private Disposable mCountDown;//倒计时订阅器
    private int mTime;//倒计时时间（秒）
    private String openId;
    private String authType;
    private String iconUrl;
    private String nickName;
    /**
     * Starts true, so until the presenter reports an unregistered number, submit skips every
     * password check and sends null passwords; it changes only in isRegisterMobile.
     */
    private boolean isReg = true;//true 已经注册

    /**
     * The keys must match the ones requestData reads back: "openid", "authtype", "head" and
     * "nickname".
     */
    public static Bundle getBundle(String openId, String authType, String iconUrl, String nickName) {
        Bundle bundle = new Bundle();

        bundle.putString("openid", openId);
        bundle.putString("authtype", authType);
        bundle.putString("head", iconUrl);
        bundle.putString("nickname", nickName);
        return bundle;
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("绑定手机号");
    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the screen shows a toast and closes. The sign-in fields stay null and no
        // text watcher is added.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            openId = bundle.getString("openid");
            authType = bundle.getString("authtype");
            iconUrl = bundle.getString("head");
            nickName = bundle.getString("nickname");

            act_forget_pwd_mobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The lookup runs only when the text is exactly 11 characters long. Any edit
                    // that leaves 11 characters, such as replacing one digit, sends another
                    // request. Shorter or longer input keeps the previous isReg result.
                    if (s.length() == 11) {
                        getPresenter().isRegisterMobile(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
    }


    @OnClick({R.id.act_forget_pwd_get_code, R.id.act_forget_pwd_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_forget_pwd_get_code://获取验证码
                getCode();

                break;
            case R.id.act_forget_pwd_confirm://确定
                submit();
                break;


        }
    }


    /**
     * 获取验证码
     */
    public void getCode() {
        String mobile = act_forget_pwd_mobile.getText().toString().trim();

        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        // A bad format stops here, so the presenter is only asked for a code for a non-empty,
        // well-formed number.
        if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
            return;
        }


        getPresenter().getAuthCode(mobile);

    }

    /**
     * 确定
     */
    private void submit() {
        String mobile = act_forget_pwd_mobile.getText().toString().trim();
        String code = act_forget_pwd_code.getText().toString().trim();
        String pwd = act_forget_pwd_pwd.getText().toString().trim();
        String oncePwd = act_forget_pwd_once_pwd.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
            return;
        }
        if (StringUtil.isEmpty(code)) {
            showToast("验证码不能为空");
            return;
        }

        // This check and the three password checks after it apply only when isReg is false. For a
        // registered number, whatever is typed in the password fields is ignored.
        if (StringUtil.isEmpty(pwd) && !isReg) {
            showToast("密码不能为空");
            return;
        }

        // Length is measured after trim, so an unregistered user typing "12345" (5 characters) is
        // rejected here.
        if (pwd.length() < 6 && !isReg) {
            showToast("密码长度不能少于6个字符");
            return;
        }

        if (StringUtil.isEmpty(oncePwd) && !isReg) {
            showToast("再次输入密码不能为空");
            return;
        }
        if (!pwd.equals(oncePwd) && !isReg) {
            showToast("两次输入的密码不一致");
            return;
        }

        // Only unregistered numbers send pwd and oncePwd; registered ones pass null for both.
        if (!isReg) {
            getPresenter().authLogin(mContext, openId, iconUrl, nickName, mobile, authType, code, pwd, oncePwd);
        } else {
            getPresenter().authLogin(mContext, openId, iconUrl, nickName, mobile, authType, code, null, null);
        }
    }

    /**
     * Empty: this screen does not use this LoginView callback, nor the other empty ones below.
     */
    @Override
    public void loginSuc(LoginBean bean) {

    }

    @Override
    public void getAuthCodeSuc() {
        //获取短信验证码
        showToast("验证码发送成功");

        // Trace: the button shows "60秒" and stops taking clicks. Each one-second tick subtracts 1,
        // so the text runs 59 down to 1. The tick that finds mTime == 1 restores the button
        // instead, about 60 seconds after the code was sent, and disposes the subscription.
        mTime = 60;
        act_forget_pwd_get_code.setClickable(false);
        act_forget_pwd_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
        // Observable.interval emits on RxJava's computation scheduler, so observeOn moves the
        // ticks to the main thread before they touch the button.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mTime == 1) {
                            act_forget_pwd_get_code.setClickable(true);
                            act_forget_pwd_get_code.setText("获取动态验证码");
                            mCountDown.dispose();
                            return;
                        }
                        mTime -= 1;
                        act_forget_pwd_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mCountDown.dispose();
                    }
                });

    }

    @Override
    public void thirdPartyLoginSuc(ThirdPartyLoginBean bean) {

    }

    @Override
    public void isRegisterMobile(IsRegisterMobileBean bean) {
        // Any is_reg value other than the string "1", including null, counts as unregistered. That
        // case shows the password block and clears isReg.
        if (!"1".equals(bean.getIs_reg())) {
            showToast("该手机号未注册");
            act_forget_pwd_ll.setVisibility(View.VISIBLE);
            isReg = false;
        } else {
            act_forget_pwd_ll.setVisibility(View.GONE);
            isReg = true;
        }
    }

    @Override
    public void authLoginSuc(LoginBean bean) {
        // The mobile number from the response is set as the alias, then UserBiz records the user
        // id, type and shop id.
        CommonUtil.setAlias(mContext, bean.getMobile());
        UserBiz.loginSuccess(bean.getUser_id(), bean.getType(), bean.getShop_id());


        // Closes LoginActivity through the activity manager, then closes this screen too.
        ActivityLifecycleManage.getInstance().finishActivity(LoginActivity.class);
        finish();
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

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running, so no tick touches the views after the activity
        // is destroyed.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }
}
