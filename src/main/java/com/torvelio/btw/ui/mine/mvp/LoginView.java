/*
 * Callbacks LoginPresenter uses to hand each successful reply, as a bean or a list, to the login
 * screen; failures never reach these methods because the presenter sends them to showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.LoginBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.ThirdPartyLoginBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface LoginView extends BaseView{
   void loginSuc(LoginBean loginBean);
   void loginNewSuc( List<LoginBean> loginBean);
   void getAuthCodeSuc();
   void thirdPartyLoginSuc(ThirdPartyLoginBean loginBean);
   void isRegisterMobile(IsRegisterMobileBean bean);
   void authLoginSuc(LoginBean loginBean);
   void getverifyCode(List<StoreCollectionBean> loginBean);
}
