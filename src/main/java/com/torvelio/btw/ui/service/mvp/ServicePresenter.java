/*
 * Connects ServiceView to ServiceModel for the service list, service details, and adding or
 * cancelling a collect. Every public method follows one pattern: it does nothing unless
 * isVMNotNull, shows the loading dialog, and calls the model with an anonymous RxObserver. That
 * observer hands its Disposable to addRxManager. On success it dismisses the dialog and passes the
 * bean to the matching view callback; on error it dismisses the dialog and shows the message.
 */
package com.torvelio.btw.ui.service.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.service.bean.ServiceDetailsBean;
import com.torvelio.btw.ui.service.bean.ServiceListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ServicePresenter extends BasePresenter<ServiceView, ServiceModel> {

    public ServicePresenter(ServiceView impl) {
        // setVM stores the view and a new model; the mView and mModel used by every request come
        // from here.
        setVM(impl, new ServiceModel());
    }

    public void ServiceList(String order,String cate_id,String province,String city,String area,String pagesize,String page){
        // When the check fails the method does nothing: no dialog is shown and no request is sent.
        if (isVMNotNull()) {
            showDialog();
            mModel.ServiceList(order,cate_id,province,city,area,pagesize,page,new RxObserver<ServiceListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is handed to the base presenter's addRxManager as soon as
                    // it starts.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ServiceListBean serviceListBean) {
                    // The dialog is dismissed on both the success path and the error path, so the
                    // one opened before the request closes whichever way the request ends.
                    dismissDialog();
                    mView.ServiceList(serviceListBean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void ServiceDetails(String service_id){
        if (isVMNotNull()) {
            showDialog();
            mModel.ServiceDetails(service_id,new RxObserver<ServiceDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ServiceDetailsBean bean) {
                    dismissDialog();
                    mView.ServiceDetails(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void addCollect(String all_id, String type){
        if (isVMNotNull()) {
            showDialog();
            mModel.addCollect(all_id,type,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.AddCollectSuc(bean);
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
     * Calls the model's CancelCollect; on success the view gets CancelCollectSuc.
     */
    public void cancelCollect(String all_id,String type){
        if (isVMNotNull()) {
            showDialog();
            mModel.CancelCollect(all_id,type,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.CancelCollectSuc(bean);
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
