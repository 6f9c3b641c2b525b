/*
 * Drives the distribution and earnings screens by turning each public call into one request on
 * DistributionModel and sending the reply to a DistributionView callback. Every method follows the
 * same sequence. It returns when isVMNotNull() is false, shows the loading dialog and passes an
 * anonymous observer to the model. It hands the subscription's Disposable to addRxManager when the
 * subscription starts. It then dismisses the dialog and either gives the result to the view or
 * gives the error text to showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class DistributionPresenter extends BasePresenter<DistributionView, DistributionModel> {
    /**
     * Each presenter gets its own new DistributionModel, paired with the given view through setVM.
     */
    public DistributionPresenter(DistributionView DistributionView) {

        setVM(DistributionView, new DistributionModel());
    }
    public void getCenterMoney() {
        // When the guard is false the method returns before showDialog, so no dialog is left
        // waiting to be dismissed.
        if (isVMNotNull()) {
            showDialog();
            mModel.getCenterMoney(new RxObserver<DistributionBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is handed over as soon as the subscription starts, before any
                    // reply, so it is registered even if the request never answers.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(DistributionBean bean) {
                    // The dialog is closed before the view callback on success and on failure
                    // alike, so each call that showed it closes it on the first reply or error.
                    dismissDialog();
                    mView.getCenterMoneySuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    // Failures reach the screen only as the message string given to _onError; no
                    // view callback runs on this path.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * The caller's map is forwarded unchanged as the request parameters, and because the reply is
     * a list an RxListObserver is used instead of an RxObserver.
     */
    public void getcenterChart(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.getcenterChart(map, new RxListObserver<List<DistributionBean.MoneyBean>>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<DistributionBean.MoneyBean> bean) {
                    dismissDialog();
                    mView.getgetcenterChartSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void getCenterTrainer() {
        if (isVMNotNull()) {
            showDialog();
            mModel.getCenterTrainer(new RxObserver<MineTrainerBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MineTrainerBean bean) {
                    dismissDialog();
                    mView.getCenterTrainerSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }



    public void getCenterschool() {
        if (isVMNotNull()) {
            showDialog();
            mModel.getCenterschool(new RxObserver<BusinessSchoolBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(BusinessSchoolBean bean) {
                    dismissDialog();
                    mView.getCenterschoolSuccess(bean);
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
     * schoolNewsLabel and schoolNews both take a parameter map and both deliver to
     * getschoolNewsLabelSuccess, so the view receives either list through one callback and cannot
     * tell from the callback which request answered; a caller that issues both must keep track of
     * which one it started.
     */
    public void schoolNewsLabel(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.schoolNewsLabel(map,new RxListObserver<List<BusinessSchoolListBean>>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<BusinessSchoolListBean> bean) {
                    dismissDialog();
                    mView.getschoolNewsLabelSuccess(bean);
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
     * Only the model method differs from schoolNewsLabel; the list goes to the same view callback.
     */
    public void schoolNews(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.schoolNews(map,new RxListObserver<List<BusinessSchoolListBean>>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<BusinessSchoolListBean> bean) {
                    dismissDialog();
                    mView.getschoolNewsLabelSuccess(bean);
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
     * Takes no parameters; getcenterChart, schoolNewsLabel, schoolNews and updateLevel are the
     * methods here that forward a map.
     */
    public void guideAccess() {
        if (isVMNotNull()) {
            showDialog();
            mModel.guideAccess(new RxObserver<VisitorShopingGuideBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(VisitorShopingGuideBean bean) {
                    dismissDialog();
                    mView.getguideAccessSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }


    public void earning() {
        if (isVMNotNull()) {
            showDialog();
            mModel.earning(new RxObserver<MyBenefitsBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MyBenefitsBean bean) {
                    dismissDialog();
                    mView.earningsSuccess(bean);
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
     * earningHelp and balanceHelp share earningsHelpSuccess and the same EarningHelpListBean list
     * type, so the view handles either reply the same way unless it records which request it
     * started.
     */
    public void earningHelp() {
        if (isVMNotNull()) {
            showDialog();
            mModel.earningHelp(new RxListObserver<List<EarningHelpListBean>>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<EarningHelpListBean> bean) {
                    dismissDialog();
                    mView.earningsHelpSuccess(bean);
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
     * Only the model call differs from earningHelp.
     */
    public void balanceHelp() {
        if (isVMNotNull()) {
            showDialog();
            mModel.balanceHelp(new RxListObserver<List<EarningHelpListBean>>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<EarningHelpListBean> bean) {
                    dismissDialog();
                    mView.earningsHelpSuccess(bean);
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
     * The parameter map is forwarded to the model, and the result arrives through
     * DistributionView.updateLevel, a view callback that shares this method's name.
     */
    public void updateLevel(Map map) {
        if (isVMNotNull()) {
            showDialog();
            mModel.updateLevel(map, new RxObserver<UpdateLevelListBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(UpdateLevelListBean bean) {
                    dismissDialog();
                    mView.updateLevel(bean);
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
