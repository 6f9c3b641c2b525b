/*
 * Lets a user reset the payment password using a phone number, a verification code and a six-digit
 * new password entered twice. Tapping the code button validates the phone number and asks the
 * presenter for a code. getAuthCodeSuc then starts a one-second countdown that blocks the button.
 * Tapping confirm validates every field and calls forgetaPayPsd. Its success callback closes the
 * screen, while presenter errors show as toasts.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.mvp.PaymentManagementPresenter;
import com.torvelio.btw.ui.mine.mvp.PaymentManagementView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RetrievePaymentActivity extends BaseActivity<PaymentManagementPresenter> implements PaymentManagementView {
    @BindView(R.id.retrieve_payment_ed_phone)
    EditText mRetrievePaymentEdPhone;
    @BindView(R.id.retrieve_payment_ed_new_pwd)
    EditText mRetrievePaymentEdNewPwd;
    @BindView(R.id.retrieve_payment_ed_once_pwd)
    EditText mRetrievePaymentEdOncePwd;
    @BindView(R.id.retrieve_payment_ed_code)
    EditText mRetrievePaymentEdCode;
    @BindView(R.id.retrieve_payment_tv_code)
    TextView mRetrievePaymentTvCode;
    /**
     * Seconds left in the countdown, starting at 60 and decremented on the main thread by the
     * interval subscription.
     */
    private int mTime;//发送剩余时间
    /**
     * Kept so the countdown can end itself and so onDestroy can stop it.
     */
    private Disposable mCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.act_retrieve_payment;
    }

    @Override
    public PaymentManagementPresenter initPresenter() {
        return new PaymentManagementPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("找回密码");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.retrieve_payment_tv_code, R.id.retrieve_payment_tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retrieve_payment_tv_code:
                getCode();
                break;
            case R.id.retrieve_payment_tv_confirm:
                String mobile = mRetrievePaymentEdPhone.getText().toString().trim();
                String npwd = mRetrievePaymentEdNewPwd.getText().toString().trim();
                String confirm_password = mRetrievePaymentEdOncePwd.getText().toString().trim();
                String code = mRetrievePaymentEdCode.getText().toString().trim();
                // Only the first failing check shows a toast. For example, "123456" with
                // confirmation "12345" fails the six-character rule before the equality check is
                // reached.
                if (StringUtil.isEmpty(mobile)) {
                    showToast("手机号不能为空");
                } else if (StringUtil.isNotMobileNo(mobile)) {
                    showToast("手机号格式错误");
                } else if (StringUtil.isEmpty(npwd)) {
                    showToast("新密码不能为空");
                } else if (StringUtil.isEmpty(confirm_password)) {
                    showToast("确认密码不能为空");
                } else if (StringUtil.isEmpty(npwd)) {
                    showToast("确认密码不能为空");
                } else if (npwd.length() != 6 || confirm_password.length() != 6) {
                    showToast("密码必须为6位");
                } else if (!npwd.equals(confirm_password)) {
                    showToast("密码和确认密码不一致");
                } else if (StringUtil.isEmpty(code)) {
                    showToast("验证码不能为空");
                } else {
                    getPresenter().forgetaPayPsd(mobile, npwd, confirm_password, code);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the ticker so it no longer updates views after the activity is gone.
        if (mCountDown != null && !mCountDown.isDisposed()) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        String mobile = mRetrievePaymentEdPhone.getText().toString().trim();
        // Uses the same phone checks as confirm, so no code is requested for an empty or malformed
        // number.
        if (StringUtil.isEmpty(mobile)) {
            showToast("手机号不能为空");
        } else if (StringUtil.isNotMobileNo(mobile)) {
            showToast("手机号格式错误");
        } else {
            getPresenter().getAuthCode(mobile);
        }
    }

    @Override
    public void updataPayPsdSuc() {

    }

    @Override
    public void getAuthCodeSuc() {
        showToast("验证码发送成功");
        mTime = 60;
        // The button stays non-clickable until the countdown ends, which blocks repeat code
        // requests.
        mRetrievePaymentTvCode.setClickable(false);
        mRetrievePaymentTvCode.setText(String.format("%s秒", String.valueOf(mTime)));
        // The first tick arrives 1000 ms after subscribing, and ticks are observed on the main
        // thread so the text view can be updated directly.
        mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Trace: the text starts at "60秒". Ticks 1 to 59 show 59 down to 1, and
                        // tick 60 finds mTime at 1, restores the button and disposes, about 60
                        // seconds in all.
                        if (mTime == 1) {
                            mRetrievePaymentTvCode.setClickable(true);
                            mRetrievePaymentTvCode.setText("获取动态验证码");
                            mCountDown.dispose();
                        } else {
                            mTime = mTime - 1;
                            mRetrievePaymentTvCode.setText(String.format("%s秒", String.valueOf(mTime)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error also ends the ticker, but the button is not made clickable
                        // again here.
                        mCountDown.dispose();
                    }
                });
    }

    @Override
    public void forgetPayPsdSuc() {
        // The screen closes without setting a result.
        showToast("找回支付密码成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
