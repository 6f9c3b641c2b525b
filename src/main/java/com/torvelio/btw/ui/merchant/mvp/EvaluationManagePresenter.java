/*
 * Connects the evaluation screen to EvaluationManageModel. Each public method does nothing unless
 * isVMNotNull passes; otherwise it shows a dialog, calls the matching model method and routes the
 * outcome back to EvaluationManageView. The constructor's setVM call must come first, because it
 * supplies the view and model that the guard checks. Every subscription's Disposable goes to
 * addRxManager, and the dialog is dismissed on both the success path and the error path.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationDetailsBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationManageBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class EvaluationManagePresenter extends BasePresenter<EvaluationManageView, EvaluationManageModel> {
    /**
     * Pairs the given view with a model created here through setVM, so each presenter owns its own
     * model instance.
     */
    public EvaluationManagePresenter(EvaluationManageView mEvaluationManageView) {
        setVM(mEvaluationManageView, new EvaluationManageModel());
    }
    public void evaluationManage(String shopID, String page,String pagesize) {
        if (isVMNotNull()) {
            showDialog();
            // The dialog opened above is closed in both _onNext and _onError. Removing either
            // dismissDialog would leave the dialog showing on that path.
            mModel.evaluationManage(shopID,page,pagesize,new RxObserver<EvaluationManageBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Hands the subscription to addRxManager as soon as it starts, before any
                    // result arrives.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(EvaluationManageBean bean) {
                    dismissDialog();
                    mView.evaluationManageSuc(bean);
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
     * Follows the same flow as evaluationManage, but success carries no data: the CommonBean is
     * dropped and only evaluationReplySuc is signalled.
     */
    public void evaluationReply(String id, String reply) {
        if (isVMNotNull()) {
            showDialog();
            mModel.evaluationReply(id,reply,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.evaluationReplySuc();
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
     * Loads one evaluation and passes the bean to evaluationDetailsSuc. Errors reach the user only
     * as the message string given to showErrorMsg.
     */
    public void evaluationDetails(String id){
        if (isVMNotNull()) {
            showDialog();
            mModel.evaluationDetails(id,new RxObserver<EvaluationDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(EvaluationDetailsBean bean) {
                    dismissDialog();
                    mView.evaluationDetailsSuc(bean);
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
