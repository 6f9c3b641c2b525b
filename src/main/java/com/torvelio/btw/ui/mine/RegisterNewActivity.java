/*
 * Quick sign-up with a mobile number, an SMS code and one password whose visibility an eye icon
 * toggles. Taps validate the input on the screen before RegisterPresenter is called. Its callbacks
 * through RegisterView start a 60-second resend countdown when the code is sent and close the
 * screen on success. The countdown Disposable is shared by getAuthCodeSuc, its own callbacks and
 * onDestroy, which disposes it.
 */
package com.torvelio.btw.ui.mine;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.RegisterSucBean;
import com.torvelio.btw.ui.mine.mvp.RegisterPresenter;
import com.torvelio.btw.ui.mine.mvp.RegisterView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisterNewActivity extends BaseActivity<RegisterPresenter> implements RegisterView {


    @BindView(R.id.look_pwd)
    ImageView look_pwd;
    /**
     * True while the password is shown as plain text; it starts false, so the first tap reveals
     * the password.
     */
    boolean   isShow = false;
    @BindView(R.id.act_register_mobile)
    EditText            act_register_mobile;
    @BindView(R.id.act_register_code)
    EditText            act_register_code;
    @BindView(R.id.act_register_get_code)
    TextView            act_register_get_code;
    @BindView(R.id.act_register_pwd)
    EditText            act_register_pwd;
    private   Disposable mCountDown;
    private   int        mTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("快速注册");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // Stops the interval, so its ticks no longer write to the code button once the screen is
        // destroyed.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_register_get_code, R.id.act_register_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_get_code://获取验证码
                getCode();
                break;
            case R.id.act_register_confirm://注册
                register();
                break;
        }
    }

    @OnClick(R.id.look_pwd)
    void look_pwd() {

        // Tap trace: with isShow false, the first tap sets it true, swaps the icon to ic_eyeclose
        // and shows the text; the next tap restores ic_eyeopen and the masking.
        if (isShow == true) {
            look_pwd.setImageResource(R.mipmap.ic_eyeopen);
            isShow = false;
            act_register_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isShow = true;
            look_pwd.setImageResource(R.mipmap.ic_eyeclose);
            // HideReturnsTransformationMethod only hides carriage returns, so the password
            // characters show as typed.
            act_register_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    public void getCode() {
        // Trimmed so surrounding spaces do not fail the format check; a number made only of spaces
        // counts as empty.
        String mobile = act_register_mobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else {
            getPresenter().getAuthCode(mobile);
        }
    }

    /**
     * 注册
     */
    private void register() {
        String mobile = act_register_mobile.getText().toString().trim();
        String code = act_register_code.getText().toString().trim();
        String pwd = act_register_pwd.getText().toString().trim();
        // Checks run in order and the first failure ends with its toast; a valid number and code
        // with "abc" as the password shows the length message.
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else if (StringUtil.isEmpty(code)) {
            showToast("验证码不能为空");
        }  else if (StringUtil.isEmpty(pwd)) {
            showToast("密码不能为空");
        } else if (pwd.length() < 6) {
            showToast("密码长度不少于6个字符");
        } else {
            // The single password goes in as both the password and the confirmation, since this
            // screen has no second field.
            getPresenter().register(mobile, pwd, pwd, code);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="接口回调">
    // <editor-fold defaultstate="collapsed" desc="override">

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getAuthCodeSuc() {
        showToast("验证码发送成功");
        mTime = 60;
        // Disabling the button stops a new code request, and a second countdown, while this one
        // runs.
        act_register_get_code.setClickable(false);
        act_register_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
        // Trace: the first tick comes one second after subscribe, and each tick lowers mTime and
        // shows it, so "1秒" appears at 59 s. The tick at 60 s finds 1, restores the button and its
        // text, and stops. observeOn moves the ticks onto the main thread for the view updates.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        if (mTime == 1) {
                            act_register_get_code.setClickable(true);
                            act_register_get_code.setText("获取动态验证码");
                            // mCountDown is already set here because the first tick comes a second
                            // after subscribe returns.
                            mCountDown.dispose();
                        } else {
                            mTime--;
                            act_register_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After an error the button stays unclickable with the last count shown.
                        mCountDown.dispose();
                    }
                });
    }

    @Override
    public void registerSuc(RegisterSucBean bean) {
        showToast("注册成功");
        finish();
    }

    @Override
    public void forgetPasswordSuc() {
    }

    @Override
    public void isRegisterMobile(IsRegisterMobileBean bean) {
    }
    // </editor-fold>
    // </editor-fold>
}
