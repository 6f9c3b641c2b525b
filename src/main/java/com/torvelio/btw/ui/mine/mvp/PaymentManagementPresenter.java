/*
 * Connects the payment password screen to PaymentManagementModel. Each method shows a loading
 * dialog and starts one request, but only when isVMNotNull holds. On success it calls a
 * no-argument callback on PaymentManagementView and drops the returned CommonBean. Each observer
 * registers its subscription through addRxManager and closes the dialog on both outcomes. Failures
 * go to showErrorMsg as a code string.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class PaymentManagementPresenter extends BasePresenter<PaymentManagementView,PaymentManagementModel>{
    public PaymentManagementPresenter(PaymentManagementView view) {
        setVM(view,new PaymentManagementModel());
    }
    public void updataPayPsd(String opwd, String npwd, String confirm_password){
        if (isVMNotNull()){
            showDialog();
            mModel.updataPayPsd(opwd,npwd,confirm_password,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The returned bean is ignored; reaching _onNext is itself the success signal
                    // the view receives.
                    mView.updataPayPsdSuc();
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }

    /**
     * The view learns the code was sent only through getAuthCodeSuc; on failure it gets
     * showErrorMsg instead and that callback is not called.
     */
    public void getAuthCode(String mobile) {
        if (isVMNotNull()){
            showDialog();
            mModel.getAuthCode(mobile,new RxObserver<CommonBean>() {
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
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }

    public void forgetaPayPsd(String mobile, String npwd, String confirm_password, String code) {
        if (isVMNotNull()){
            showDialog();
            mModel.forgetaPayPsd(mobile,npwd,confirm_password,code,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.forgetPayPsdSuc();
                }

                // This error parameter, also named code, shadows the method's verification code
                // argument inside the observer; the verification code is not used after the model
                // call.
                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
}
