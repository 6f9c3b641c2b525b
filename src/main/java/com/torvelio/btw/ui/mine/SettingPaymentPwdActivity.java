/*
 * Collects a six-character payment password twice, checks it locally and sends it to the
 * presenter. The presenter's settingPayPassword success callback shows a toast, returns RESULT_OK
 * and finishes. SettingActivity answers that result by re-fetching its settings. Nothing is
 * requested when the screen opens.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.mvp.SettingPresenter;
import com.torvelio.btw.ui.mine.mvp.SettingView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

public class SettingPaymentPwdActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.act_setting_payment_pwd_one)
    EditText act_setting_payment_pwd_one;

    @BindView(R.id.act_setting_payment_pwd_two)
    EditText act_setting_payment_pwd_two;

    @Override
    public int getLayoutId() {
        return R.layout.act_setting_payment_pwd;
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置支付密码");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.act_setting_payment_pwd_confirm})
    public void onClick(View view) {
        String one;
        String two;
        switch (view.getId()) {
            case R.id.act_setting_payment_pwd_confirm:
                // Both inputs are trimmed, so surrounding spaces don't count toward the length.
                one = act_setting_payment_pwd_one.getText().toString().trim();
                two = act_setting_payment_pwd_two.getText().toString().trim();
                // The checks run in order and the first failure shows its toast and stops. For
                // example, "12345" fails the length check before the confirmation is looked at.
                // "123456" against "123457" gets as far as the mismatch check.
                if (StringUtil.isEmpty(one)) {
                    showToast("支付密码不能为空");
                    break;
                }
                if (one.length() != 6) {
                    showToast("支付密码为6位");
                    break;
                }
                if (StringUtil.isEmpty(two)) {
                    showToast("确认密码不能为空");
                    break;
                }
                if (two.length() != 6) {
                    showToast("确认密码为6位");
                    break;
                }
                if (!one.equals(two)) {
                    showToast("两次输入的密码不一致");
                    break;
                }
                // Both values are sent even though they are equal by now.
                getPresenter().settingPayPassword(one,two);
                break;
        }
    }

    @Override
    public void securitySettingSuc(SettingBean bean) {

    }

    @Override
    public void updateLoginPwdSuc() {

    }

    @Override
    public void feedBackSuc() {

    }

    @Override
    public void settingPayPassword() {
        showToast("设置支付密码成功");
        // RESULT_OK is what makes the calling settings screen re-request its data.
        setResult(RESULT_OK);
        finish();
    }
}
