/*
 * Lets a user log in with a mobile number and an SMS code inside a host activity, with
 * LoginPresenter sending the requests and answering through the LoginView callbacks. Clicks first
 * check the mobile field. getCode then asks the presenter for a code, and the login button sends
 * the number and code. getAuthCodeSuc answers a sent code by running a 60-second countdown on the
 * code button. loginSuc hands the token to UserBiz and closes the host. The countdown's Disposable
 * is shared with onDestroy, which stops it.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.EditText;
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
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginMobileFragment extends BaseFragment<LoginPresenter> implements LoginView {

	@BindView(R.id.frg_login_mobile_edt_code)
	EditText frg_login_mobile_edt_code;
	@BindView(R.id.frg_login_mobile_edt_mobile)
	EditText frg_login_mobile_edt_mobile;
	@BindView(R.id.frg_login_mobile_get_code)
	TextView frg_login_mobile_get_code;
	/**
	 * Subscription of the resend countdown; set in getAuthCodeSuc and disposed by the last tick,
	 * by the error handler or by onDestroy, so no tick touches the view after the fragment is
	 * gone.
	 */
	private Disposable mCountDown;
	/**
	 * Seconds shown on the code button; starts at 60 and is only changed on the main thread by the
	 * countdown ticks.
	 */
	private int        mTime;

	@Override
	public int getLayoutId() {
		return R.layout.frg_login_mobile;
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

	@Override
	public void onDestroy() {
		// The null check covers a screen where no code was ever requested, and isDisposed skips a
		// countdown that already ended.
		if (mCountDown != null && !mCountDown.isDisposed()) {
			mCountDown.dispose();
		}
		super.onDestroy();
	}

	/**
	 * One handler for three views, each case chosen by the clicked view's id.
	 */
	@OnClick({R.id.frg_login_mobile_get_code, R.id.frg_login_mobile_login, R.id.frg_login_mobile_go_register})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.frg_login_mobile_get_code:
				getCode();
				break;
			case R.id.frg_login_mobile_login:
				String mobile = frg_login_mobile_edt_mobile.getText().toString().trim();
				String code = frg_login_mobile_edt_code.getText().toString().trim();
				// Checks run in order and stop at the first failure, so only one toast shows:
				// empty number, bad number format, then empty code.
				if (StringUtil.isEmpty(mobile)) {
					showToast("手机号不能为空");
					return;
				}
				if (StringUtil.isNotMobileNo(mobile)) {
					showToast("手机号格式错误");
					return;
				}
				// Only when the code is also present is the presenter called, with type "2";
				// LoginPwdFragment sends "1" with a password instead.
				if (StringUtil.isEmpty(code)) {
					showToast("验证码不能为空");
					return;
				}
				//登录
				getPresenter().login(mContext,mobile,"2",code);
				break;
			case R.id.frg_login_mobile_go_register:
				gotoActivity(RegisterActivity.class);
				break;
		}
	}

	/**
	 * 获取验证码
	 */
	public void getCode() {
		// Uses the same mobile checks as the login button but ignores the code field, since no
		// code has been sent yet; success arrives later in getAuthCodeSuc.
		String mobile = frg_login_mobile_edt_mobile.getText().toString().trim();
		if (StringUtil.isEmpty(mobile)) {
			showToast("手机号不能为空");
			return;
		}
		if (StringUtil.isNotMobileNo(mobile)) {
			showToast("手机号格式错误");
			return;
		}
		getPresenter().getAuthCode(mobile);
	}

	@Override
	public void showErrorMsg(String msg) {
		showToast(msg);
	}

	@Override
	public void loginSuc(LoginBean bean) {
		// The mobile number is used as the alias, and the token goes to UserBiz, as on
		// LoginNewActivity, which makes the same login request. The host activity is then closed.
		CommonUtil.setAlias(mContext, bean.getMobile());
		showToast("登录成功");
		UserBiz.loginSuccess(bean.getToken(), bean.getType(),bean.getShop_id());
		getActivity().finish();
	}

	@Override
	public void getAuthCodeSuc() {
		showToast("验证码发送成功");
		mTime = 60;
		// While the countdown runs the button takes no clicks, so no second code request starts
		// from it until the last tick.
		frg_login_mobile_get_code.setClickable(false);
		frg_login_mobile_get_code.setText(String.format("%s秒" , String.valueOf(mTime)));
		// interval fires its first tick one second after subscribe returns, so mCountDown is
		// already assigned when a callback disposes it; observeOn moves ticks to the main thread
		// for the TextView updates.
		mCountDown = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
			@Override
			public void accept(Long aLong) throws Exception {
				// Trace: the label starts at 60秒, each tick lowers mTime and shows it, so after 59
				// ticks it reads 1秒; the 60th tick, about 60 seconds in, restores the text and
				// clickability and stops the stream.
				if (mTime == 1) {
					frg_login_mobile_get_code.setClickable(true);
					frg_login_mobile_get_code.setText("获取动态验证码");
					mCountDown.dispose();
				} else {
					mTime--;
					frg_login_mobile_get_code.setText(String.format("%s秒" , String.valueOf(mTime)));
				}
			}
		} , new Consumer<Throwable>() {
			// An error only disposes the subscription; label and clickability stay as the last
			// tick left them.
			@Override
			public void accept(Throwable throwable) throws Exception {
				mCountDown.dispose();
			}
		});
	}

	/**
	 * This and the following LoginView callbacks have empty bodies, so a call to any of them
	 * changes nothing on this screen.
	 */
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
