/*
 * Connects a RegisterView to a RegisterModel, turning each view request into a model call and
 * routing the outcome back. Every public method does nothing unless isVMNotNull() holds. Otherwise
 * it shows a progress dialog and passes an RxObserver whose subscription is registered with
 * addRxManager. On success the dialog is dismissed and the matching view callback runs. On error
 * the dialog is dismissed and the message is shown through showErrorMsg, so the dialog is closed
 * on either outcome.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.RegisterSucBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * 注册->presenter
 */

public class RegisterPresenter extends BasePresenter<RegisterView, RegisterModel> {
    /**
     * The view and a new RegisterModel are handed to setVM here, so each presenter owns its own
     * model.
     */
    public RegisterPresenter(RegisterView vm) {
        setVM(vm, new RegisterModel());
    }

    public void register(String mobile, String password, String confirm_password, String code) {
        // When isVMNotNull() is false the request is skipped entirely, with no dialog and no
        // callback.
        if (isVMNotNull()) {
            showDialog();
            mModel.register(mobile, password, confirm_password, code, new RxObserver<RegisterSucBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Hands the subscription to the base presenter's rx manager instead of keeping
                    // it in this observer.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(RegisterSucBean registerSucBean) {
                    // The dialog is closed before the view is told, on this path and on the error
                    // path alike.
                    dismissDialog();
                    mView.registerSuc(registerSucBean);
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
            mModel.getAuthCode(mobile, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // The CommonBean payload is dropped; the view only learns that the code
                    // request succeeded.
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

    public void forgetPassword(String mobile, String password, String confirm_password, String code) {
        if (isVMNotNull()) {
            showDialog();
            mModel.forgetPassword(mobile, password, confirm_password, code, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // Only success is reported here; the CommonBean body is not passed on.
                    mView.forgetPasswordSuc();
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void isRegisterMobile(String mobile) {
        if (isVMNotNull()) {
            showDialog();
            mModel.isRegisterMobile(mobile, new RxObserver<IsRegisterMobileBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(IsRegisterMobileBean object) {
                    dismissDialog();
                    // The bean is passed through unchanged, and deciding what a registered or
                    // unregistered number means is left to the view.
                    mView.isRegisterMobile(object);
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
