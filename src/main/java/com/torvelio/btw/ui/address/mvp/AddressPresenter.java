/*
 * Connects AddressView to AddressModel. Each public method checks that view and model are
 * attached, shows the loading dialog, and hands the model an RxObserver built for that action. The
 * observer registers its Disposable with the presenter as soon as it subscribes. On either outcome
 * it closes the dialog first, then calls the matching view success method or showErrorMsg. Every
 * action follows this pattern, so a new action should keep it, or the dialog can stay on screen.
 */
package com.torvelio.btw.ui.address.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.address.bean.AddressListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class AddressPresenter extends BasePresenter<AddressView, AddressModel> {

    public AddressPresenter(AddressView view) {
        // A new AddressModel is made for each presenter and handed to setVM together with the
        // view.
        setVM(view, new AddressModel());
    }

    public void addressList() {
        // If the view or model is no longer attached, the call is dropped without showing a dialog
        // or sending the request.
        if (isVMNotNull()) {
            showDialog();
            mModel.addressList(new RxObserver<AddressListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registering the subscription with the presenter's rx manager keeps it
                    // tracked by the base presenter; leaving this out would leave the request
                    // untracked.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(AddressListBean bean) {
                    // The dialog is closed on both paths before the view hears the outcome.
                    dismissDialog();
                    mView.addressListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // Errors arrive only as a message string and go to showErrorMsg; no success
                    // method runs in that case.
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void addAddress(String sname, String smobile, String sprovince, String scity, String sdistrict,
                           String saddress, String is_default) {
        if (isVMNotNull()) {
            showDialog();
            // The fields are forwarded unchanged, and the reply bean is ignored: only
            // addAddressSuc is signalled.
            mModel.addAddress(sname, smobile, sprovince, scity, sdistrict, saddress, is_default, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.addAddressSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void editAddress(String sname, String smobile, String sprovince, String scity, String sdistrict,
                            String saddress, String is_default, String saddress_id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.editAddress(sname, smobile, sprovince, scity, sdistrict, saddress, is_default, saddress_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.editAddressSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * Like deleteAddress, this takes only the record id, and success carries no data, so the view
     * gets no updated list from this call.
     */
    public void setDefaultAddress(String saddress_id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.setDefaultAddress(saddress_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.setDefaultAddressSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void deleteAddress(String saddress_id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.deleteAddress(saddress_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.deleteAddressSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
}
