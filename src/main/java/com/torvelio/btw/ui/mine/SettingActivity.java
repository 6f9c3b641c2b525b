/*
 * Settings screen that shows the stored user's avatar and nickname and fetches security settings
 * through the presenter. It routes taps to profile, payment password, address, login password,
 * feedback, customer-service call, about and logout. securitySettingSuc caches the returned
 * ListBean in mData and fills the status labels. Taps that need mData re-request it while it is
 * still null. An EventBus subscriber refreshes avatar and nickname when user data changes
 * elsewhere. Any RESULT_OK from a child screen re-fetches settings. Logout sends an access record,
 * clears the login through UserBiz and finishes.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.UserDataUpdateSucEvent;
import com.torvelio.btw.ui.address.ShippingAddressActivity;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.bean.UserBean;
import com.torvelio.btw.ui.mine.mvp.SettingPresenter;
import com.torvelio.btw.ui.mine.mvp.SettingView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DateUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.dialog.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.act_setting_header)
    CircleImageView act_setting_header;

    @BindView(R.id.act_setting_nickname)
    TextView act_setting_nickname;

    @BindView(R.id.act_setting_pay_pwd_state)
    TextView act_setting_pay_pwd_state;

    @BindView(R.id.act_setting_service_mobile)
    TextView act_setting_service_mobile;

    @BindView(R.id.act_setting_update_pwd)
    TextView act_setting_update_pwd;

    /**
     * Built on the first logout tap and reused on later taps.
     */
    private PromptDialog mOutLoginDialog = null;

    /**
     * Built on the first service tap, with the phone number mData holds at that moment fixed into
     * its message. The dial action reads mData again each time it is confirmed.
     */
    private PromptDialog mCallDialog = null;

    /**
     * Null until securitySettingSuc runs; replaced on every successful fetch.
     */
    private SettingBean.ListBean mData;
    /**
     * Set to true when logout is confirmed and cleared once its access record is sent; onPause reads it.
     */
    private boolean SignOut=false;

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置");
        // With no stored user, the header and nickname keep their layout defaults.
        UserBean userData = UserBiz.getUserData();
        if (userData != null) {
            // The avatar path from the user data is appended to a fixed host prefix.
            GlideUtil.loadImg(mContext, "http://www.shop-host.example" + userData.getHead(), act_setting_header);
            act_setting_nickname.setText(userData.getNickname());
        }
    }

    @Override
    public void requestData() {
        getPresenter().securitySetting();
    }

    /**
     * ButterKnife routes clicks from the eight listed views here; taps on any other view never
     * reach this method.
     */
    @OnClick({R.id.act_setting_pay_pwd_manage, R.id.act_setting_address_manage, R.id.act_setting_about, R.id.act_setting_out_login, R.id.act_setting_update_pwd, R.id.act_setting_feedback, R.id.act_setting_service_ll,R.id.act_setting_header_ll})
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.act_setting_header_ll://个人资料
                gotoActivity(PersonalDataActivity.class);
                break;
            case R.id.act_setting_pay_pwd_manage://支付密码管理
                // With no settings loaded yet, the tap only asks for them again.
                if (mData == null) {
                    requestData();
                    break;
                }
                // An existing password opens management. Otherwise the setup screen is opened with
                // 17 as its second argument. That screen sets RESULT_OK on success, and
                // onActivityResult answers it by re-fetching, so the label can switch to its set
                // state.
                if(mData.havePayPwd()){
                    gotoActivity(PaymentManagementActivity.class);
                }else{
                    gotoActivity(SettingPaymentPwdActivity.class, 17);
                }
                break;
            case R.id.act_setting_address_manage://地址管理
                gotoActivity(ShippingAddressActivity.class);
                break;
            case R.id.act_setting_update_pwd://修改登录密码
                if (mData == null) {
                    requestData();
                    break;
                }
                bundle = new Bundle();
                // The target screen receives 1 when a login password exists and 0 when it doesn't,
                // under the bundle key shown.
                if(mData.haveLoginPwd()){
                    bundle.putInt("n'NI&u#+lFA0y@;$6Wj=5(~9", 1);
                }else{
                    bundle.putInt("n'NI&u#+lFA0y@;$6Wj=5(~9", 0);
                }
                gotoActivity(UpdateLoginPwdActivity.class, bundle);
                break;
            case R.id.act_setting_feedback://意见反馈
                gotoActivity(FeedbackActivity.class);
                break;
            case R.id.act_setting_service_ll://客服电话
                if (mData == null) {
                    requestData();
                    break;
                }
                if (mCallDialog == null) {
                    mCallDialog = new PromptDialog(this, String.format("客服电话：%s", mData.getTel()));
                    mCallDialog.setBtnText("取消", "拨打");
                    mCallDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mData.getTel()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
                mCallDialog.show();
                break;
            case R.id.act_setting_about://关于
                gotoActivity(AboutActivity.class);
                break;
            case R.id.act_setting_out_login://退出登录
                if (mOutLoginDialog == null) {
                    mOutLoginDialog = new PromptDialog(mContext, "确定要退出登录吗？");
                    mOutLoginDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            // The record is sent here with the current timestamp as its end time,
                            // so it doesn't depend on onPause.
                            SignOut=true;
                            if (SignOut) {//退出登录
                                AccessRecordUtils.setHttpState();
                                // Passes record type "1", the span from start_time to now,
                                // MainActivity.mAddress and "0".
                                AccessRecordUtils.getHttpAR(mContext, "1", start_time, DateUtil.currentTimeStamp2(), MainActivity.mAddress, "0");

                                AccessRecordUtils.setSignout(new AccessRecordUtils.Signout() {
                                    @Override
                                    public void setOnClick() {
                                    }
                                });
                            }

                            SignOut=false;
                            showToast("退出成功");
                            // Login state is cleared through UserBiz before the screen closes.
                            UserBiz.exitLogin(mContext);
                            // Calls the outer activity's finish explicitly from inside the
                            // anonymous listener.
                            SettingActivity.super.finish();
                        }
                    });
                }
                mOutLoginDialog.show();
                break;
        }
    }

    /**
     * Delivered on the main thread so the views can be touched; each part is updated only when the
     * event says it carries that part.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarUpdateSucEvent(UserDataUpdateSucEvent event) {
        if (event.isHaveHeader()) {
            GlideUtil.loadImg(mContext, "http://www.shop-host.example" + event.getHeader(), act_setting_header);
        }
        if (event.isHaveNickname()) {
            act_setting_nickname.setText(event.getNickname());
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void securitySettingSuc(SettingBean bean) {
        // Expects bean.getList() to be non-null; a null list would throw at havePayPwd.
        mData = bean.getList();
        if (mData.havePayPwd()) {
            act_setting_pay_pwd_state.setText("已设置");
        } else {
            act_setting_pay_pwd_state.setText("未设置");
        }
        // The service number shown here is the same one the call dialog uses.
        act_setting_service_mobile.setText(mData.getTel());
        if (mData.haveLoginPwd()) {
            act_setting_update_pwd.setText("修改登录密码");
        } else {
            act_setting_update_pwd.setText("设置登录密码");
        }
    }

    @Override
    public void updateLoginPwdSuc() {

    }

    @Override
    public void feedBackSuc() {

    }

    @Override
    public void settingPayPassword() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result re-fetches settings, whatever its request code.
        if (RESULT_OK == resultCode) {
            requestData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends a record only while SignOut is true, using end_time rather than the current
        // timestamp.
        if (SignOut){//退出登录
            AccessRecordUtils.setHttpState();
            AccessRecordUtils.getHttpAR(mContext, "1", start_time, end_time, MainActivity.mAddress, "0");
            AccessRecordUtils.setSignout(new AccessRecordUtils.Signout() {
                @Override
                public void setOnClick() {
                }
            });
        }
    }
}
