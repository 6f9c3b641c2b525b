/*
 * Login screen that switches between password and SMS-code login in one form, with LoginPresenter
 * sending requests and calling back through LoginView. The forget link toggles the mode, changing
 * isPwd, the code button and login_layout together, and one edit field holds either the password
 * or the code. login checks the mobile and that field and sends type "1" or "2" by isPwd. getCode
 * sends a verifyCode map, and the getverifyCode callback, not getAuthCodeSuc, starts the 60-second
 * resend countdown that onDestroy disposes. loginSuc hands the token to UserBiz and finishes.
 */
package com.torvelio.btw.ui.mine;

import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.YangTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginNewActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.id_title_bar)
    YangTitleBar id_title_bar;
    @BindView(R.id.frg_login_pwd_edt_mobile)
    EditText     frg_login_pwd_edt_mobile;
    @BindView(R.id.frg_login_pwd_edt_pwd)
    EditText     frg_login_pwd_edt_pwd;
    @BindView(R.id.frg_login_pwd_forget)
    TextView     frg_login_pwd_forget;
    @BindView(R.id.look_pwd)
    ImageView look_pwd;
    @BindView(R.id.getmsg_code)
    TextView getmsg_code;
    @BindView(R.id.login_layout)
    LinearLayout login_layout;
    /**
     * Resend countdown subscription; set in getverifyCode and disposed by its last tick, its error
     * handler or onDestroy.
     */
    private Disposable mCountDown;
    /**
     * Seconds left on the code button, counted down from 60 on the main thread.
     */
    private int        mTime;
    /**
     * True while the password shows as plain text; changed only by look_pwd and starts hidden.
     */
    boolean isShow=false;
    /**
     * Picks the login type sent by login: true sends "1" with a password, false sends "2" with an
     * SMS code; the forget-link toggle keeps it in step with the layout.
     */
    boolean isPwd=true;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Toggles password visibility: from the hidden start a click sets isShow, shows the closed-eye
     * icon and plain text; the next click brings back dots and the open-eye icon.
     */
    @OnClick(R.id.look_pwd)
    void look_pwd(){
        if (isShow){
            look_pwd.setImageResource(R.mipmap.ic_eyeopen);
            isShow=false;
            frg_login_pwd_edt_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else {
            isShow=true;
            look_pwd.setImageResource(R.mipmap.ic_eyeclose);
            frg_login_pwd_edt_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        // The title bar's back button only finishes the activity.
        id_title_bar.setTitle("登录");
        id_title_bar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void thirdPartyLoginSuc(ThirdPartyLoginBean bean) {

    }

    @Override
    public void isRegisterMobile(IsRegisterMobileBean bean) {

    }

    @Override
    public void authLoginSuc(LoginBean bean) {

    }

    @Override
    public void loginNewSuc(List<LoginBean> bean) {

    }

    /**
     * Starts the resend countdown. getCode requests the code through verifyCode, and on this
     * screen the countdown lives in this callback rather than getAuthCodeSuc. The list argument is
     * not read.
     */
    @Override
    public void getverifyCode(List<StoreCollectionBean> bean) {
        showToast("验证码发送成功");
        mTime = 60;
        getmsg_code.setClickable(false);
        getmsg_code.setText(String.format("%s秒" , String.valueOf(mTime)));
        // Ticks every second on the main thread; the first tick comes one second after subscribe
        // returns, so mCountDown is set by the time a callback disposes it.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // From 60, the first 59 ticks count the label down to 1秒; the 60th, about a minute
                // in, restores the button text and clickability and disposes the stream.
                if (mTime == 1) {
                    getmsg_code.setClickable(true);
                    getmsg_code.setText("获取验证码");
                    mCountDown.dispose();
                } else {
                    mTime--;
                    getmsg_code.setText(String.format("%s秒" , String.valueOf(mTime)));
                }
            }
        } , new Consumer<Throwable>() {
            // An error only disposes the stream; the text and clickability stay as the last tick
            // left them.
            @Override
            public void accept(Throwable throwable) throws Exception {
                mCountDown.dispose();
            }
        });
    }

    @OnClick({R.id.frg_login_pwd_submit, R.id.frg_login_pwd_forget, R.id.frg_login_pwd_go_register,R.id.UpdateLoginPwd,R.id.getmsg_code})
    public void onClick(View v) {
        // Five click targets share one handler, each case chosen by the clicked view's id.
        switch (v.getId()) {
            case R.id.UpdateLoginPwd:
                gotoActivity(ForgetPwdActivity.class);
                break;
            case R.id.getmsg_code:
                getCode();
                break;
            case R.id.frg_login_pwd_submit:
                login();
                break;
            case R.id.frg_login_pwd_forget:
                // A visible login_layout means password mode, so this branch switches to code
                // mode. It shows the code button, hides the layout, relabels the link, changes the
                // field's input type and hint for a code and sets isPwd false.
                if (login_layout.getVisibility()== View.VISIBLE){
                    getmsg_code.setVisibility(View.VISIBLE);
                    login_layout.setVisibility(View.GONE);
                    frg_login_pwd_forget.setText("账号密码登录");
                    frg_login_pwd_edt_pwd.setInputType(2);
                    frg_login_pwd_edt_pwd.setHint("请输入验证码");
                    isPwd=false;
                }else {
                    // Back to password mode: the field again gets a masked password input type,
                    // and the hint, link text and isPwd return to their password values.
                    getmsg_code.setVisibility(View.GONE);
                    login_layout.setVisibility(View.VISIBLE);
                    frg_login_pwd_forget.setText("短信验证码登录");
                    isPwd=true;
                    frg_login_pwd_edt_pwd.setHint("请输入密码");
                    frg_login_pwd_edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.frg_login_pwd_go_register:
                gotoActivity(RegisterNewActivity.class);
                break;
        }
    }

    /**
     * Checks in order and stops at the first failure with a toast: empty number, bad format, empty
     * second field; that field is read whichever mode is active.
     */
    private void login() {
        String mobile = frg_login_pwd_edt_mobile.getText().toString().trim();
        String pwd = frg_login_pwd_edt_pwd.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
            return;
        }
        // Once all checks pass, the presenter gets type "1" with the password when isPwd is true,
        // or "2" with the SMS code otherwise, the same values LoginPwdFragment and
        // LoginMobileFragment send.
        if (StringUtil.isEmpty(pwd)) {
            showToast("密码不能为空");
            return;
        }
        //登录
        getPresenter().login(mContext, mobile, isPwd?"1":"2", pwd);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void loginSuc(LoginBean bean) {
        // Sets the mobile number as alias through CommonUtil, hands token, type and shop id to
        // UserBiz, then closes this activity.
        CommonUtil.setAlias(mContext, bean.getMobile());
        showToast("登录成功");
        UserBiz.loginSuccess(bean.getToken(), bean.getType(),bean.getShop_id());
        LoginNewActivity.this.finish();
    }

    /**
     * Empty here because this screen's countdown runs from getverifyCode.
     */
    @Override
    public void getAuthCodeSuc() {
    }


    /**
     * Checks only the mobile field, then calls the presenter's verifyCode with the number and type
     * "login"; the countdown starts only when getverifyCode is called back.
     */
    public void getCode() {
        String mobile = frg_login_pwd_edt_mobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
            return;
        }
        if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
            return;
        }
        // Two entries stay well under the initial capacity of 8, so the map never resizes.
        Map<String, String> map = new HashMap<>(8);
        map.put("mobile", mobile);
        map.put("type", "login");
        getPresenter().verifyCode(map);
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown still running so its ticks no longer touch views after the activity is
        // destroyed; null means no code was requested.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }
}
