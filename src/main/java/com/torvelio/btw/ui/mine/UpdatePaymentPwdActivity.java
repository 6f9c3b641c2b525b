/*
 * Screen for changing a six-character payment password. BaseActivity gets the layout id and
 * presenter from this class. A tap on confirm reads the three text fields and checks them in
 * order, and the first failing check shows a toast. Only when every check passes are the values
 * handed to the presenter's updataPayPsd. The presenter reports back through the
 * PaymentManagementView callbacks: success shows a toast and closes the screen, errors show the
 * message, and the other two callbacks do nothing here.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.mvp.PaymentManagementPresenter;
import com.torvelio.btw.ui.mine.mvp.PaymentManagementView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

public class UpdatePaymentPwdActivity extends BaseActivity<PaymentManagementPresenter> implements PaymentManagementView {
    @BindView(R.id.act_update_payment_pwd_old_pwd)
    EditText mUpdateLoginPwdEdOldPwd;
    @BindView(R.id.act_update_payment_pwd_new_old)
    EditText mUpdateLoginPwdEdNewPwd;
    @BindView(R.id.act_update_payment_pwd_once_pwd)
    EditText mUpdateLoginPwdEdOncePwd;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_payment_pwd;
    }

    @Override
    public PaymentManagementPresenter initPresenter() {
        // The presenter receives this activity as its view, which is how the callbacks below get
        // reached.
        return new PaymentManagementPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改支付密码");
    }

    @Override
    public void requestData() {

    }


    @OnClick({R.id.act_update_payment_pwd_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_update_payment_pwd_confirm:
                // Trimming comes before the length check, so " 123456 " counts as six characters.
                String opwd = mUpdateLoginPwdEdOldPwd.getText().toString().trim();
                String npwd = mUpdateLoginPwdEdNewPwd.getText().toString().trim();
                String confirm_password = mUpdateLoginPwdEdOncePwd.getText().toString().trim();
                // Every field must be exactly six characters; an empty field has length 0 and
                // stops here.
                if (opwd.length() != 6 || npwd.length() != 6 || confirm_password.length() != 6) {
                    showToast("密码必须为6位");
                } else if (StringUtil.isEmpty(opwd)) {
                    showToast("原密码不能为空");
                } else if (StringUtil.isEmpty(npwd)) {
                    showToast("新密码不能为空");
                } else if (StringUtil.isEmpty(confirm_password)) {
                    showToast("确认密码不能为空");
                } else if (StringUtil.isEmpty(npwd)) {
                    showToast("确认密码不能为空");
                } else if (StringUtil.getInteger(npwd) != StringUtil.getInteger(confirm_password)) {
                    showToast("密码和确认密码不一致");
                } else if (StringUtil.getInteger(opwd) == StringUtil.getInteger(npwd)) {
                    showToast("原密码不能和新密码相同");
                } else {
                    // Reached only after every check passed; all three trimmed values are sent.
                    getPresenter().updataPayPsd(opwd, npwd, confirm_password);
                }
                break;
        }
    }

    @Override
    public void updataPayPsdSuc() {
        showToast("修改支付密码成功");
        finish();
    }

    @Override
    public void getAuthCodeSuc() {

    }

    @Override
    public void forgetPayPsdSuc() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }
}
