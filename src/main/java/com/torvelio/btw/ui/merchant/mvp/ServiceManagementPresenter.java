/*
 * Presenter that drives the service-management screen: each public method forwards its arguments
 * to ServiceManagementModel and turns the result into one call on ServiceManagementView. A method
 * runs only when isVMNotNull() is true; otherwise it returns silently, and the view gets neither a
 * success nor an error callback. A loading dialog is shown before the request and dismissed on
 * both success and error. Each subscription's Disposable goes to addRxManager as soon as it is
 * subscribed, and error text is passed to showErrorMsg.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.ServiceManageBean;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class ServiceManagementPresenter extends BasePresenter<ServiceManagementView, ServiceManagementModel> {
    /**
     * The presenter creates its own ServiceManagementModel and binds it to the view through setVM,
     * which supplies the mView and mModel used below.
     */
    public ServiceManagementPresenter(ServiceManagementView vM) {
        setVM(vM, new ServiceManagementModel());
    }

    //服务管理列表
    public void ServiceManagementList(String page, String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            // The list bean is passed straight to the view. No paging state is kept here, so the
            // caller tracks which page it asked for.
            mModel.ServiceManagementList(page, pagesize, new RxObserver<ServiceManageBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is registered on subscribe, before any result arrives, so the
                    // request is tracked while it is still in flight.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ServiceManageBean bean) {
                    dismissDialog();
                    mView.ServiceManagementListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // Dismissing before showErrorMsg means a failed request closes the dialog just
                    // as a successful one does.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    //服务管理添加
    public void AddServiceManagement(String type, String shop_id, String cate_id, String title, String price, File img,String province ,String city ,String area , String info  ,List<File> Service){
        if (isVMNotNull()) {
            showDialog();
            // img must be non-null, since the model reads its name unconditionally. Service may be
            // null or empty.
            mModel.AddServiceManagement(type, shop_id, cate_id, title, price, img,province ,city , area , info ,Service, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }
                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // Only the fact of success reaches the view; the returned CommonBean is not
                    // inspected.
                    mView.AddServiceManagementSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    //服务分类列表
    public void classifyList(String type) {
        if (isVMNotNull()) {
            showDialog();
            mModel.classifyList(type, new RxObserver<ClassifyListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ClassifyListBean bean) {
                    dismissDialog();
                    mView.classifyListSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }



    //服务删除
    public void DeleteServiceManagement(String service_id){
        if (isVMNotNull()) {
            showDialog();
            mModel.DeleteServiceManagement(service_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.DeleteServiceManagementSuc();
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    //修改服务
    public void UpdataServiceManagement(String id,String cate_id, String title, String price, File img,String province ,String city ,String area , String info, List<File> Service,String delete_img_ids){
        if (isVMNotNull()) {
            showDialog();
            // The argument order differs from AddServiceManagement: id comes first and
            // delete_img_ids last, and img may be null here.
            mModel.UpdataServiceManagement(id,cate_id, title, price, img,province, city, area, info,Service,delete_img_ids, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.UpdataServiceManagementSuc();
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
