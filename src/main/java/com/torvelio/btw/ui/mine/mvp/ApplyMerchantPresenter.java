/*
 * Presenter for the merchant application screen. Each of its two methods shows a loading dialog
 * and forwards every form value unchanged to ApplyMerchantModel. Each attaches an observer that
 * registers its subscription with the base presenter, closes the dialog when a result or error
 * arrives, and reports success to the view through a separate callback per operation. Errors from
 * either operation go to the shared showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ApplyMerchantPresenter extends BasePresenter<ApplyMerchantView, ApplyMerchantModel> {

    public ApplyMerchantPresenter(ApplyMerchantView view) {
        setVM(view, new ApplyMerchantModel());
    }

    public void applyMerchant(String name, String item_info, String item_type, String shop_type,
                              String build_time, String lxrname, String lxrmobile, String province, String city,
                              String area, String address, String id_number, String wxnumber, String wxnickname,
                              File wximg, File sfzzm, File sfzfm, File scsfz, File yyzz, File qyxx, File qysc, File zfgz) {
        // The guard is checked before the dialog opens. With no view or model attached, the call
        // is dropped silently and no dialog is left open.
        if (isVMNotNull()) {
            showDialog();
            // The arguments must follow the model's parameter order exactly. Here wximg comes
            // before the identity-document files, even though the model adds it as the last form
            // part.
            mModel.applyMerchant(name, item_info, item_type, shop_type, build_time, lxrname, lxrmobile, province, city,
                    area, address, id_number, wxnumber, wxnickname, wximg, sfzzm, sfzfm, scsfz, yyzz, qyxx, qysc, zfgz, new RxObserver<CommonBean>() {
                        @Override
                        protected void _onSubscribe(Disposable d) {
                            addRxManager(d);
                        }

                        @Override
                        protected void _onNext(CommonBean bean) {
                            dismissDialog();
                            // The returned CommonBean is discarded; the view learns only that the
                            // submission succeeded.
                            mView.applyMerchantSuc();
                        }

                        @Override
                        protected void _onError(String msg) {
                            dismissDialog();
                            showErrorMsg(msg);
                        }
                    });
        }
    }

    public void applyDataEdit(String name, String item_info, String item_type, String shop_type,
                              String build_time, String lxrname, String lxrmobile, String province, String city,
                              String area, String address, String id_number, String wxnumber, String wxnickname,
                              File wximg, File sfzzm, File sfzfm, File scsfz, File yyzz, File qyxx, File qysc,
                              File zfgz, String id) {
        if (isVMNotNull()) {
            showDialog();
            // The id is passed last, just before the observer, which matches the position the
            // model's edit method declares.
            mModel.applyDataEdit(name, item_info, item_type, shop_type, build_time, lxrname, lxrmobile, province, city,
                    area, address, id_number, wxnumber, wxnickname, wximg, sfzzm, sfzfm, scsfz, yyzz, qyxx, qysc, zfgz, id, new RxObserver<CommonBean>() {
                        @Override
                        protected void _onSubscribe(Disposable d) {
                            addRxManager(d);
                        }

                        @Override
                        protected void _onNext(CommonBean bean) {
                            dismissDialog();
                            mView.applyDataEditSuc();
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
