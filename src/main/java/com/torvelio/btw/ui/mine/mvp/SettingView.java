/*
 * Callbacks for settings results; only securitySettingSuc carries data, and the other three signal
 * completion alone.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.yang.base.mvp.BaseView;

public interface SettingView extends BaseView {
    void securitySettingSuc(SettingBean settingBean);

    void updateLoginPwdSuc();

    void feedBackSuc();

    void settingPayPassword();
}
