/*
 * Reduced settings screen with only an about action and a logout action. It still fetches security
 * settings into mData and re-fetches them after any RESULT_OK child result. Logout follows the
 * same sequence as the full settings screen: send an access record, show a toast, clear the login
 * through UserBiz, then finish.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.UserDataUpdateSucEvent;
import com.torvelio.btw.ui.main.MainActivity;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.mvp.SettingPresenter;
import com.torvelio.btw.ui.mine.mvp.SettingView;
import com.torvelio.btw.utils.AccessRecordUtils;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.DateUtil;
import com.yang.base.widgets.dialog.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SettingNewActivity extends BaseActivity<SettingPresenter> implements SettingView {


    /**
     * Built on the first logout tap and reused on later taps.
     */
    private PromptDialog mOutLoginDialog = null;

    private PromptDialog mCallDialog = null;

    private SettingBean.ListBean mData;
    /**
     * Set and cleared within the logout confirm handler; onPause sends a record only while it is
     * true.
     */
    private boolean SignOut=false;

    @Override
    public int getLayoutId() {
        return R.layout.act_newsetting;
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置");
    }

    @Override
    public void requestData() {
        getPresenter().securitySetting();
    }

    /**
     * Only these two views are routed here; every other control in the layout is handled elsewhere
     * or not at all.
     */
    @OnClick({R.id.act_setting_about, R.id.act_setting_out_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_setting_about://关于
                gotoActivity(AboutActivity.class);
                break;
            case R.id.act_setting_out_login://退出登录
                if (mOutLoginDialog == null) {
                    // Confirming this prompt runs the whole logout sequence below.
                    mOutLoginDialog = new PromptDialog(mContext, "确定要退出登录吗？");
                    mOutLoginDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                        @Override
                        public void onClick() {
                            SignOut=true;
                            if (SignOut) {//退出登录
                                AccessRecordUtils.setHttpState();
                                // Record type "1", the span from start_time to the current
                                // timestamp, MainActivity.mAddress and "0".
                                AccessRecordUtils.getHttpAR(mContext, "1", start_time, DateUtil.currentTimeStamp2(), MainActivity.mAddress, "0");

                                AccessRecordUtils.setSignout(new AccessRecordUtils.Signout() {
                                    @Override
                                    public void setOnClick() {
                                    }
                                });
                            }

                            SignOut=false;
                            showToast("退出成功");
                            // Login state is cleared before the screen closes through the outer
                            // activity's finish.
                            UserBiz.exitLogin(mContext);
                            SettingNewActivity.super.finish();
                        }
                    });
                }
                mOutLoginDialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarUpdateSucEvent(UserDataUpdateSucEvent event) {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void securitySettingSuc(SettingBean bean) {
        // Expects a non-null bean; the result is only stored.
        mData = bean.getList();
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
        // Any successful child result triggers a fresh settings request.
        if (RESULT_OK == resultCode) {
            requestData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses end_time instead of the current timestamp when the flag is still set.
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
