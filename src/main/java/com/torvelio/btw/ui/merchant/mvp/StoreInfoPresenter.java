/*
 * Presenter for the store profile and freight screens: each public method passes its arguments to
 * StoreInfoModel and reports the outcome through one StoreInfoView callback. A call proceeds only
 * when isVMNotNull() is true; otherwise it does nothing and notifies no one. Each request shows a
 * loading dialog first, registers its Disposable with addRxManager on subscribe, and dismisses the
 * dialog on both success and error, sending the error text to showErrorMsg.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.FreightSettingBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class StoreInfoPresenter extends BasePresenter<StoreInfoView, StoreInfoModel> {
    /**
     * Each presenter gets its own StoreInfoModel. setVM binds it to the view and supplies the
     * mView and mModel fields used by the callbacks.
     */
    public StoreInfoPresenter(StoreInfoView vM) {
        setVM(vM, new StoreInfoModel());
    }

    //我的店铺信息
    public void storeInfo(String id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.storeInfo(id, new RxObserver<StoreInfoBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(StoreInfoBean bean) {
                    dismissDialog();
                    // The fetched bean is handed over unchanged, and the view fills its form from
                    // it.
                    mView.storeInfoSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // A failed fetch still closes the dialog before the message is shown, and no
                    // bean reaches the view.
                    showErrorMsg(msg);
                }
            });
        }
    }

    //我的店铺信息修改
    public void storeInfoUpdate(String qq, String id, String name, String shopInfo, String itemInfo, String lxrmobile,
                                String province, String city, String area, String address, String labels,
                                File logo, List<File> pics, String delImgId , String wxnickname, String wxnumber, File wximg) {
        if (isVMNotNull()) {
            showDialog();
            // Arguments are forwarded in the order the model declares. logo, pics, delImgId and
            // the WeChat fields may each be null or empty, as the model allows.
            mModel.storeInfoUpdate(qq, id, name, shopInfo,  itemInfo,  lxrmobile, province,
                    city, area,  address,  labels,
                    logo,  pics,  delImgId, wxnickname,  wxnumber,  wximg, new RxObserver<CommonBean>() {
                        @Override
                        protected void _onSubscribe(Disposable d) {
                            addRxManager(d);
                        }

                        @Override
                        protected void _onNext(CommonBean bean) {
                            dismissDialog();
                            // Only success is reported; the CommonBean reply is not read.
                            mView.storeInfoUpdateSuc();
                        }

                        @Override
                        protected void _onError(String msg) {
                            dismissDialog();
                            showErrorMsg(msg);
                        }
                    });
        }
    }

    //运费设置
    public void freightSettingOrUpdate(String id, String orderMoney, String fare) {
        if (isVMNotNull()) {
            showDialog();
            // This presenter does not reload freight after a save, so the view must call
            // getFreightSetting if it needs the stored values.
            mModel.freightSettingOrUpdate(id, orderMoney, fare, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.freightSettingOrUpdateSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }
    //运费查询
    public void getFreightSetting(String id) {
        if (isVMNotNull()) {
            showDialog();
            mModel.getFreightSetting(id, new RxObserver<FreightSettingBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(FreightSettingBean bean) {
                    dismissDialog();
                    mView.getFreightSettingSuc(bean);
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
