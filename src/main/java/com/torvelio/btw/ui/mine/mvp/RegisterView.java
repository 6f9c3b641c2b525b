/*
 * Callbacks the register presenter uses to report results; only registerSuc and isRegisterMobile
 * receive a bean, and the other two signal success alone.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.RegisterSucBean;
import com.yang.base.mvp.BaseView;

/**
 * 注册->view
 */

public interface RegisterView extends BaseView {
    void registerSuc(RegisterSucBean bean);


    void getAuthCodeSuc();

    void forgetPasswordSuc();

    void isRegisterMobile(IsRegisterMobileBean isRegisterMobileBean);
}
