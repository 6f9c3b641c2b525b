/*
 * Drives the cash-withdrawal screen's four server calls: the bank list, binding a bank, selecting
 * a bank and the money record list. Each public method runs only when isVMNotNull() passes. It
 * then shows the dialog and hands the request to CashwithdrawalModel with an observer that
 * registers its Disposable through addRxManager. On either outcome the dialog is dismissed first.
 * Success forwards the parsed bean or list to the matching CashwithdrawalView callback, and
 * failure passes the message to showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.BankListBean;
import com.torvelio.btw.ui.mine.bean.DiscountRecordBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.SelectBankBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class CashwithdrawalPresenter extends BasePresenter<CashwithdrawalView, CashwithdrawalModel>{
    /**
     * Hands the view and a new CashwithdrawalModel to setVM; the request methods below then work
     * through mView and mModel.
     */
    public CashwithdrawalPresenter(CashwithdrawalView mView) {
        super();
        setVM(mView, new CashwithdrawalModel());
    }

    /**
     * When isVMNotNull() is false, nothing happens at all: no dialog is shown and no request is
     * made.
     */
    public void bank(){
        if (isVMNotNull()) {
            showDialog();
            mModel.bank(new RxObserver<BankListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // Registers the subscription with addRxManager as soon as it starts, before
                    // any result or error can arrive.
                    addRxManager(d);
                }
                @Override
                protected void _onNext(BankListBean bean){
                    // Dismissal comes first on both the success and error paths, so the dialog
                    // opened above is closed whether the call succeeds or fails.
                    dismissDialog();
                    mView.getBankListSuccess(bean);
                }
                @Override
                protected void _onError(String message){
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * The raw Map goes to the model untouched, and no keys are checked here; the reply arrives as
     * a list that is passed to getBandBank.
     */
    public void bandBank(Map map){
        if (isVMNotNull()) {
            showDialog();
            mModel.bandBank(map, new RxListObserver<List<LogisticsListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }
                @Override
                protected void _onNext(List<LogisticsListBean> bean){
                    dismissDialog();
                    mView.getBandBank(bean);
                }
                @Override
                protected void _onError(String message){
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void selectBank(Map map){
        if (isVMNotNull()) {
            showDialog();
            mModel.selectBank(map, new RxObserver<SelectBankBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }
                @Override
                protected void _onNext(SelectBankBean bean){
                    dismissDialog();
                    mView.SelectBankSuccess(bean);
                }
                @Override
                protected void _onError(String message){
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    public void moneyRecord(Map map){
        if (isVMNotNull()) {
            showDialog();
            mModel.moneyRecord(map, new RxListObserver<List<DiscountRecordBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }
                @Override
                protected void _onNext(List<DiscountRecordBean> bean){
                    dismissDialog();
                    mView.moneyRecordSuccess(bean);
                }
                @Override
                protected void _onError(String message){
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

}
