/*
 * Turns the view's date strings into timestamps, starts the matching model request behind a
 * loading dialog, and routes the outcome to the view. All five report methods follow the same
 * order. They convert both dates, then check isVMNotNull, then show the dialog, then call the
 * model with an anonymous RxObserver. That observer registers its Disposable through addRxManager
 * and dismisses the dialog before either calling the view's success method or showing the error
 * message.
 */
package com.torvelio.btw.ui.report.mvp;

import com.torvelio.btw.ui.report.bean.CheckReportBean;
import com.torvelio.btw.ui.report.bean.ClientReportBean;
import com.torvelio.btw.ui.report.bean.OrderReportBean;
import com.torvelio.btw.ui.report.bean.PeriodReportBean;
import com.torvelio.btw.ui.report.bean.ProductReportBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;
import com.yang.base.utils.DateUtil;

import io.reactivex.disposables.Disposable;

public class ReportManagePresenter extends BasePresenter<ReportManageView, ReportManageModel>{

    /**
     * The view is supplied by the caller and the model is created here. setVM stores them as the
     * mView and mModel used by every request method.
     */
    public ReportManagePresenter(ReportManageView reportManageView) {
        super.setVM(reportManageView, new ReportManageModel());
    }

    public void orderReport(String type, String startTime, String endTime){
        // Both dates are converted before the view check, so DateUtil runs even when no request is
        // sent.
        String startTimestamp = getTimestamp(startTime);
        String endTimestamp = getTimestamp(endTime);
        // When the check fails, no dialog is shown and no request is made.
        if (isVMNotNull()){
            // Once the dialog is shown, both callbacks must dismiss it, otherwise it stays on
            // screen.
            showDialog();
            mModel.orderReport(type, startTimestamp, endTimestamp, new RxObserver<OrderReportBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // addRxManager is the only place this request's Disposable is kept.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(OrderReportBean bean) {
                    // The dialog is dismissed first so the view renders the result without it.
                    dismissDialog();
                    mView.orderReportSuc(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // The message arrives as a string already extracted by RxObserver.
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * Same sequence as orderReport, delivering to productReportSuc.
     */
    public void productReport(String type, String startTime, String endTime){
        String startTimestamp = getTimestamp(startTime);
        String endTimestamp = getTimestamp(endTime);
        if (isVMNotNull()){
            showDialog();
            mModel.productReport(type, startTimestamp, endTimestamp, new RxObserver<ProductReportBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ProductReportBean bean) {
                    dismissDialog();
                    mView.productReportSuc(bean);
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
     * Same sequence, delivering to periodReportSuc.
     */
    public void periodReport(String type, String startTime, String endTime){
        String startTimestamp = getTimestamp(startTime);
        String endTimestamp = getTimestamp(endTime);
        if (isVMNotNull()){
            showDialog();
            mModel.periodReport(type, startTimestamp, endTimestamp, new RxObserver<PeriodReportBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(PeriodReportBean bean) {
                    dismissDialog();
                    mView.periodReportSuc(bean);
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
     * Same sequence, delivering to checkReportSuc.
     */
    public void checkReport(String type, String startTime, String endTime){
        String startTimestamp = getTimestamp(startTime);
        String endTimestamp = getTimestamp(endTime);
        if (isVMNotNull()){
            showDialog();
            mModel.checkReport(type, startTimestamp, endTimestamp, new RxObserver<CheckReportBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CheckReportBean bean) {
                    dismissDialog();
                    mView.checkReportSuc(bean);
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
     * Same sequence, delivering to clientReportSuc.
     */
    public void clientReport(String type, String startTime, String endTime){
        String startTimestamp = getTimestamp(startTime);
        String endTimestamp = getTimestamp(endTime);
        if (isVMNotNull()){
            showDialog();
            mModel.clientReport(type, startTimestamp, endTimestamp, new RxObserver<ClientReportBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ClientReportBean bean) {
                    dismissDialog();
                    mView.clientReportSuc(bean);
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
     * A null date passes through as null and ends up as a null map value. Any other string is
     * parsed with the year-month-day pattern shown here, so the view must supply dates in that
     * form.
     */
    private String getTimestamp(String time){
        return time != null ? DateUtil.date2TimeStamp(time, "yyyy-MM-dd"): null;
    }
}
