/*
 * Drives the login screen by turning each user action into one network request and one callback.
 * Each public method checks isVMNotNull, shows a loading dialog and starts a request through a
 * model. The single reply goes to the matching LoginView method, and any error goes to
 * showErrorMsg. Password, third-party, bound-account and code-based login go through the
 * LoginModel held by the base class. The SMS code request and the mobile-registration check go
 * through a RegisterModel that this presenter owns. Every observer passes its Disposable to
 * addRxManager on subscribe and closes the dialog before it touches the view.
 */
package com.torvelio.btw.ui.mine.mvp;

import android.content.Context;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.LoginBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.ThirdPartyLoginBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView, LoginModel> {

    /**
     * Second model, used only by getAuthCode and isRegisterMobile; it is created with the
     * presenter and set to null in onDestroy.
     */
    private RegisterModel registerModel;

    public LoginPresenter(LoginView view) {
        // The LoginModel given here becomes mModel, which the login, thirdPartyLogin, authLogin
        // and verifyCode methods call.
        setVM(view, new LoginModel());
        registerModel = new RegisterModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the base class finishes its own teardown first.
        registerModel = null;
    }

    public void login(Context context, String userName, String userpwd, String type) {
        // When the view or model is gone, the call does nothing: no dialog, no request and no
        // callback.
        if (isVMNotNull()) {
            showDialog();
            mModel.login(context, userName, userpwd, type, new RxObserver<LoginBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is handed over as soon as it starts, before any reply can
                    // arrive.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(LoginBean bean) {
                    // The dialog is dismissed before loginSuc so the screen is free of it when it
                    // reacts to the result; the error branch does the same before showErrorMsg.
                    dismissDialog();
                    mView.loginSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void getAuthCode(String mobile) {
        if (isVMNotNull()) {
            showDialog();
            // Goes through registerModel rather than mModel; on success the reply bean is dropped
            // and the view only learns that the code was sent.
            registerModel.getAuthCode(mobile, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.getAuthCodeSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void thirdPartyLogin(Context context, String openId, String authType) {
        if (isVMNotNull()) {
            showDialog();
            // The openId and authType pair identify the external account; the reply bean is passed
            // to thirdPartyLoginSuc without changes.
            mModel.thirdPartyLogin(context, openId, authType, new RxObserver<ThirdPartyLoginBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ThirdPartyLoginBean bean) {
                    dismissDialog();
                    mView.thirdPartyLoginSuc(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void isRegisterMobile(String openId) {
        if (isVMNotNull()) {
            showDialog();
            // The openId is the only argument, and the bean from registerModel is forwarded so the
            // view can decide what to do next.
            registerModel.isRegisterMobile(openId, new RxObserver<IsRegisterMobileBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(IsRegisterMobileBean bean) {
                    dismissDialog();
                    mView.isRegisterMobile(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void authLogin(Context context, String openId, String avatar, String nickname, String mobile, String password, String authType,
                          String authCode, String confirm_password) {
        if (isVMNotNull()) {
            showDialog();
            // All nine fields, including confirm_password, are passed through in the same order
            // the model expects; the presenter does not check them, so any check happens in the
            // model or on the server.
            mModel.authLogin(context, openId, avatar, nickname, mobile, password, authType, authCode,
                    confirm_password, new RxObserver<LoginBean>() {
                        @Override
                        protected void _onSubscribe(Disposable d) {
                            addRxManager(d);
                        }

                        @Override
                        protected void _onNext(LoginBean bean) {
                            dismissDialog();
                            mView.authLoginSuc(bean);
                        }

                        @Override
                        protected void _onError(String message) {
                            dismissDialog();
                            showErrorMsg(message);
                        }
                    });
        }
    }

    /**
     * 验证码登录
     * @param map
     */
    public void verifyCode(Map map) {
        if (isVMNotNull()) {
            showDialog();
            // The raw Map is passed through unchanged, and the reply is a list read by an
            // RxListObserver, not a single bean.
            mModel.verifyCode(map, new RxListObserver<List<StoreCollectionBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<StoreCollectionBean> bean) {
                    dismissDialog();
                    // The whole list, possibly empty, is delivered to getverifyCode.
                    mView.getverifyCode(bean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

}
