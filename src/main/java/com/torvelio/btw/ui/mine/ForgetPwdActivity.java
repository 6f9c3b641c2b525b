/*
 * Password reset screen: the user enters a mobile number, requests an SMS code and types a new
 * password twice. Typing an 11-character number triggers a registration check through
 * RegisterPresenter, and its answer in isRegisterMobile sets isReg, which gates both getCode and
 * the confirm button. A successful code request starts a one-second RxJava countdown on the main
 * thread that keeps the code button disabled for about 60 seconds; onDestroy disposes it.
 * Submission validates every field locally before calling forgetPassword, and forgetPasswordSuc
 * closes the screen.
 */
package com.torvelio.btw.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

public class ForgetPwdActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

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
    /**
     * Seconds left on the code button; set to 60 when a code is sent and lowered by each interval
     * tick.
     */
    private int mTime;
    /**
     * Handle to the countdown subscription, kept so the tick callback can stop itself and
     * onDestroy can stop it early.
     */
    private Disposable mCountDown;
    /**
     * Starts true, so until a registration check answers, the number is treated as registered; it
     * keeps its last value if the number is later edited to a length other than 11.
     */
    private boolean isReg = true;


    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void requestData() {

    }

    @Override
    public RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("忘记密码");
        act_forget_pwd_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks only when the text is exactly 11 characters; shorter or longer input
                // sends no request.
                if (s.length() == 11) {
                    getPresenter().isRegisterMobile(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Stops the interval so its ticks no longer update views of a destroyed activity.
        if (null != mCountDown && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_forget_pwd_get_code, R.id.act_forget_pwd_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_forget_pwd_get_code:
                getCode();
                break;
            case R.id.act_forget_pwd_confirm:
                // Blocks submission before any field validation when the last check said the
                // number is not registered.
                if (!isReg) {
                    showToast("该手机号未注册");
                    return;
                }
                submit();
                break;
        }
    }

    public void getCode() {
        String mobile = act_forget_pwd_mobile.getText().toString().trim();
        // Checks run in order and only the first failure is shown, so an empty number never
        // reaches the format check.
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else if (!isReg) {
            showToast("该手机号未注册");
        } else {
            getPresenter().getAuthCode(mobile);
        }
    }

    private void submit() {
        String mobile = act_forget_pwd_mobile.getText().toString().trim();
        String code = act_forget_pwd_code.getText().toString().trim();
        String pwd = act_forget_pwd_pwd.getText().toString().trim();
        String oncePwd = act_forget_pwd_once_pwd.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else if (StringUtil.isEmpty(code)) {
            showToast("验证码不能为空");
        } else if (StringUtil.isEmpty(pwd)) {
            showToast("密码不能为空");
        } else if (pwd.length() < 6) {
            showToast("密码长度不能少于6个字符");
        } else if (StringUtil.isEmpty(oncePwd)) {
            showToast("再次输入密码不能为空");
        } else if (!pwd.equals(oncePwd)) {
            showToast("两次输入的密码不一致");
        } else {
            // pwd and oncePwd are equal at this point, and both are passed on.
            getPresenter().forgetPassword(mobile, pwd, oncePwd, code);
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getAuthCodeSuc() {
        showToast("验证码发送成功");
        mTime = 60;
        //更改获取验证码UI状态
        act_forget_pwd_get_code.setClickable(false);
        // Shows the starting value, 60秒, right away, because the first interval tick arrives only
        // after one second.
        act_forget_pwd_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
        //开始倒数
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Trace: ticks 1 to 59 lower mTime from 60 to 1, showing 59秒 down to 1秒;
                        // tick 60 sees 1, restores the button text and clickability and disposes,
                        // so the wait lasts about 60 seconds.
                        if (mTime == 1) {
                            //倒计时结束
                            act_forget_pwd_get_code.setClickable(true);
                            act_forget_pwd_get_code.setText("获取动态验证码");
                            mCountDown.dispose();
                        } else {
                            mTime--;
                            act_forget_pwd_get_code.setText(String.format("%s秒", String.valueOf(mTime)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the countdown by disposing the subscription.
                        mCountDown.dispose();
                    }
                });
    }

    @Override
    public void registerSuc(RegisterSucBean bean) {

    }

    @Override
    public void forgetPasswordSuc() {
        showToast("重置成功");
        finish();
    }

    @Override
    public void isRegisterMobile(IsRegisterMobileBean bean) {
        // Any is_reg value other than the string 1, null included, marks the number unregistered
        // and shows a toast.
        if (!"1".equals(bean.getIs_reg())) {
            showToast("该手机号未注册");
            isReg = false;
        } else {
            isReg = true;
        }
    }

}
