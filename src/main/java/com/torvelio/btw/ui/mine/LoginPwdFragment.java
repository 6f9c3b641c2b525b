/*
 * Password login fragment: onClick checks the mobile and password fields and passes them to
 * LoginPresenter with type "1". The presenter answers through the LoginView callbacks, of which
 * only showErrorMsg and loginSuc act here. The forget and register links open other activities.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.EditText;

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
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.StringUtil;

import java.util.List;

public class LoginPwdFragment extends BaseFragment<LoginPresenter> implements LoginView {
	/**
	 * Both fields are bound by ButterKnife from the frg_login_pwd layout, and login reads them
	 * trimmed.
	 */
	@BindView(R.id.frg_login_pwd_edt_mobile)
	EditText frg_login_pwd_edt_mobile;
	@BindView(R.id.frg_login_pwd_edt_pwd)
	EditText frg_login_pwd_edt_pwd;

	@Override
	public int getLayoutId() {
		return R.layout.frg_login_pwd;
	}

	@Override
	public LoginPresenter initPresenter() {
		return new LoginPresenter(this);
	}

	@Override
	public void initView() {

	}

	@Override
	public void requestData() {

	}

	/**
	 * Three buttons share this handler, each case chosen by view id; only submit reaches the
	 * presenter.
	 */
	@OnClick({R.id.frg_login_pwd_submit, R.id.frg_login_pwd_forget, R.id.frg_login_pwd_go_register})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.frg_login_pwd_submit:
				login();
				break;
			case R.id.frg_login_pwd_forget:
				gotoActivity(ForgetPwdActivity.class);
				break;
			case R.id.frg_login_pwd_go_register:
				gotoActivity(RegisterActivity.class);
				break;
		}
	}

	/**
	 * Checks stop at the first failure with one toast each: empty number, bad format, empty
	 * password; only then is the request sent with type "1".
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
		if (StringUtil.isEmpty(pwd)) {
			showToast("密码不能为空");
			return;
		}
		//登录
		getPresenter().login(mContext,mobile,"1",pwd);
	}

	@Override
	public void showErrorMsg(String msg) {
		showToast(msg);
	}

	@Override
	public void loginSuc(LoginBean bean) {
		CommonUtil.setAlias(mContext, bean.getMobile());
		showToast("登录成功");
		// The token goes to UserBiz, as on LoginNewActivity, and the host activity is then closed.
		UserBiz.loginSuccess(bean.getToken(), bean.getType(),bean.getShop_id());
		getActivity().finish();
	}

	/**
	 * This and the following callbacks have empty bodies, so a call to any of them changes nothing
	 * on this screen.
	 */
	@Override
	public void getAuthCodeSuc() {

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

	@Override
	public void getverifyCode(List<StoreCollectionBean> bean) {

	}
}
