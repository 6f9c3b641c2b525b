/*
 * Lets the user set or change the login password. An int extra picks the mode: 1 means a password
 * already exists, which shows the old-password row and the forgot-password link under a change
 * title. Any other value hides both under a set title. On confirm, the trimmed inputs are checked
 * in order, and the first failure shows a toast and stops. Valid input goes to
 * SettingPresenter.updateLoginPwd. On success the user is logged out, sent to LoginActivity, and
 * both SettingActivity and this screen are closed.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.mvp.SettingPresenter;
import com.torvelio.btw.ui.mine.mvp.SettingView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.StringUtil;

//修改登录密码页面
public class UpdateLoginPwdActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.act_update_login_pwd_old_pwd)
    EditText act_update_login_pwd_old_pwd;
    @BindView(R.id.act_update_login_pwd_new_old)
    EditText act_update_login_pwd_new_old;
    @BindView(R.id.act_update_login_pwd_once_pwd)
    EditText act_update_login_pwd_once_pwd;
    @BindView(R.id.act_update_login_pwd_old_pwd_lin)
    LinearLayout act_update_login_pwd_old_pwd_lin;
    @BindView(R.id.act_update_login_pwd_forget_pwd)
    TextView act_update_login_pwd_forget_pwd;
    //0没有设置过登录密码 1设置过登录密码
    private int isPassword;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_login_pwd;
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        // getExtras must be non-null here, since there is no check. If the key is absent, getInt
        // returns 0, which selects set mode.
        isPassword = getIntent().getExtras().getInt("n'NI&u#+lFA0y@;$6Wj=5(~9");
        //0没有设置过登录密码 1设置过登录密码
        if (isPassword == 1) {
            act_update_login_pwd_old_pwd_lin.setVisibility(View.VISIBLE);
            act_update_login_pwd_forget_pwd.setVisibility(View.VISIBLE);
            setTitleBar("修改登录密码");
        } else {
            act_update_login_pwd_old_pwd_lin.setVisibility(View.GONE);
            act_update_login_pwd_forget_pwd.setVisibility(View.GONE);
            setTitleBar("设置登录密码");
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_update_login_pwd_confirm, R.id.act_update_login_pwd_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_update_login_pwd_forget_pwd:
                // Opens the reset screen and closes this one, so going back does not return here.
                gotoActivity(ForgetPwdActivity.class);
                finish();
                break;
            case R.id.act_update_login_pwd_confirm:
                //获取旧密码，新密码， 确认密码
                String oldPwd = act_update_login_pwd_old_pwd.getText().toString().trim();
                String newPwd = act_update_login_pwd_new_old.getText().toString().trim();
                String oncePwd = act_update_login_pwd_once_pwd.getText().toString().trim();

                // The old password is required only in change mode; in set mode its row is hidden
                // and not checked.
                if (StringUtil.isEmpty(oldPwd) && isPassword == 1) {
                    showToast("原密码不能为空");
                    return;
                }
                if (StringUtil.isEmpty(newPwd)) {
                    showToast("新密码不能为空");
                    return;
                }
                // Length is counted after trimming: "12345" is rejected and "123456" passes.
                if (newPwd.length() < 6) {
                    showToast("密码长度不少于6个字符");
                    return;
                }
                if (StringUtil.isEmpty(oncePwd)) {
                    showToast("确认密码不能为空");
                    return;
                }
                // Both strings are trimmed before they are compared, so they match even if they
                // differ only in outer spaces.
                if (!newPwd.equals(oncePwd)) {
                    showToast("两次输入的密码不一致");
                    return;
                }

                //修改登录密码 type 1修改 2.重置或设置
                if (isPassword == 1) {
                    // Type "1" means change; the old password goes along so it can be checked.
                    getPresenter().updateLoginPwd(oldPwd, newPwd, oncePwd, "1");
                } else {
                    // Type "2" means set or reset; no old password exists, so null is sent in its
                    // place.
                    getPresenter().updateLoginPwd(null, newPwd, oncePwd, "2");
                }
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors from the presenter are shown as a toast.
        showToast(msg);
    }

    @Override
    public void securitySettingSuc(SettingBean bean) {

    }

    @Override
    public void updateLoginPwdSuc() {
        showToast("密码修改成功");
        // Clears the stored login, so the user must sign in again with the new password.
        UserBiz.exitLogin(mContext);
        gotoActivity(LoginActivity.class);
        // Also asks ActivityLifecycleManage to finish SettingActivity, so the settings page is not
        // left open behind the login screen.
        ActivityLifecycleManage.getInstance().finishActivity(SettingActivity.class);
        finish();
    }

    @Override
    public void feedBackSuc() {

    }

    @Override
    public void settingPayPassword() {

    }

}
