/*
 * Drives a SettingView through a SettingModel, using the same pattern for all four requests. Each
 * proceeds only when isVMNotNull() holds, shows a dialog and registers the subscription via
 * addRxManager. On success it dismisses the dialog and calls the view's matching callback; on
 * error it dismisses the dialog and shows the message. Only securitySetting hands a response bean
 * to the view, while the others report bare success.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BasePresenter<SettingView, SettingModel> {
    /**
     * Gives the base presenter the view and a new SettingModel, one per presenter.
     */
    public SettingPresenter(SettingView vm) {
        setVM(vm, new SettingModel());
    }

    public void securitySetting() {
        if (isVMNotNull()) {
            showDialog();
            mModel.securitySetting(new RxObserver<SettingBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(SettingBean object) {
                    dismissDialog();
                    // The SettingBean reaches the view unchanged.
                    mView.securitySettingSuc(object);
                }


                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void updateLoginPwd(String opwd, String npwd, String confirm_password, String type) {
        if (isVMNotNull()) {
            showDialog();
            // opwd is passed along even when type is not "1"; the model decides whether it is
            // sent.
            mModel.updateLoginPwd(opwd, npwd, confirm_password, type, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean object) {
                    dismissDialog();
                    // The CommonBean reply is ignored; the view only hears that the change went
                    // through.
                    mView.updateLoginPwdSuc();
                }


                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void feedBack(String message) {
        if (isVMNotNull()) {
            showDialog();
            mModel.feedBack(message, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean object) {
                    dismissDialog();
                    mView.feedBackSuc();
                }


                // Inside _onError the parameter message is the error text, and it hides the
                // feedback text of the same name.
                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
    public void settingPayPassword(String password, String confirm_password) {
        if (isVMNotNull()) {
            showDialog();
            // Passwords go to the model as given, with no check that they agree before the
            // request.
            mModel.settingPayPassword(password,confirm_password, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean object) {
                    dismissDialog();
                    mView.settingPayPassword();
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
