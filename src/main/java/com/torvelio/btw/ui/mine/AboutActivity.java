/*
 * Shows the installed version name and checks it against the latest version the server reports,
 * labelling the screen as current or outdated. requestData asks AboutPresenter for the latest
 * version, and the answer comes back through updateVersionSuc, or through showErrorMsg on failure.
 * The hasClickCheck flag separates checks the user started from other checks: the download prompt
 * appears only after the check button has been tapped. The other three buttons open static
 * information screens.
 */
package com.torvelio.btw.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.UpdateVersionBean;
import com.torvelio.btw.ui.mine.mvp.AboutPresenter;
import com.torvelio.btw.ui.mine.mvp.AboutView;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.VersionUtil;
import com.yang.base.versionUpdate.AppUpdate;
import com.yang.base.widgets.dialog.PromptDialog;

/**
 * 功能：关于
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {

    @BindView(R.id.act_about_version)
    TextView act_about_version;//版本号

    @BindView(R.id.act_about_version_update)
    TextView act_about_version_update;//更新的文字

    /**
     * These hold the latest version code, release notes and download address from the last update
     * response; success reads updateInfo and apkUrl, so they must be filled before it runs.
     */
    private int versionCode;
    private String updateInfo, apkUrl;
    /**
     * The check button sets this flag and nothing here clears it, so after one tap every later
     * response that finds a newer version opens the prompt.
     */
    private boolean hasClickCheck = false;//是否点击了检测更新

    @Override
    public int getLayoutId() {
        return R.layout.act_about;
    }

    @Override
    public AboutPresenter initPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("关于示例商城");
        String versionName = VersionUtil.getVersionName(this);
        // Prefixes the name with V, so version name 1.2.3 is shown as V1.2.3.
        act_about_version.setText(String.format("V%s", versionName));
    }

    @Override
    public void requestData() {
        getPresenter().updateVersion();
    }

    @OnClick({R.id.act_about_check_update, R.id.act_about_platform_intro, R.id.regies_xieyi, R.id.yinsi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_about_check_update:
                // The flag is set before the request so that the response path knows to offer the
                // download.
                hasClickCheck = true;
                requestData();
                break;
            case R.id.act_about_platform_intro://平台介绍
                gotoActivity(PlatformIntroActivity.class);
                break;
            case R.id.regies_xieyi://注册协议
                gotoActivity(RegisterProtocolActivity.class);
                break;
            case R.id.yinsi://隐私政策
                gotoActivity(PrivacypolicyActivity.class);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void updateVersionSuc(UpdateVersionBean bean) {
        UpdateVersionBean.InfoBean info = bean.getInfo();
        // The server sends the code as a string, and StringUtil.getInteger turns it into an int so
        // it can be compared numerically.
        versionCode = StringUtil.getInteger(info.getVersion_code());
        updateInfo = info.getUpdateinfo();
        apkUrl = info.getUploadurl();
        int currentVersion = VersionUtil.getVersionCode(mContext);//当前版本号
        // An equal or higher installed code counts as current. Installed 12 against server 12
        // shows the up-to-date text, while 11 against 12 reports a new version and calls success.
        if (currentVersion >= versionCode) {
            act_about_version_update.setText("已是最新版本");
        } else {
            act_about_version_update.setText("有新版本");
            success();
        }
    }

    private void success() {
        // If the check was not started by a tap, only the label changes and no dialog appears.
        if (hasClickCheck) {
            PromptDialog dialog = new PromptDialog(mContext, "下载最新版本?\n版本描述：" + updateInfo);
            dialog.setBtnText("取消", "更新");
            dialog.setCanCancel(false);
            dialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
                @Override
                public void onClick() {
                    // Only the confirm button starts the download, handing AppUpdate the stored
                    // address and notes.
                    new AppUpdate(mContext).updateApp(apkUrl, updateInfo);
                }
            });
            dialog.show();
        }
    }

}
