/*
 * Presenter for the balance screens, wrapping BalanceModel's requests. Every method checks that
 * the view and model exist, shows a loading dialog and subscribes an observer. The observer
 * registers the subscription with the base presenter, closes the dialog, and then passes either
 * the result to a matching BalanceView callback or the error message to showErrorMsg. Map-taking
 * methods pass the caller's map to the model unchanged.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class BalancePresenter  extends BasePresenter<BalanceView, BalanceModel> {
    public BalancePresenter(BalanceView view) {
        setVM(view, new BalanceModel());
    }
    public void balance() {
        // Each request is skipped entirely when the view or model is missing, which avoids showing
        // a dialog that no callback would ever dismiss.
        if (isVMNotNull()) {
            showDialog();
            mModel.balance(new RxObserver<RrofitBalanceBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is registered as soon as the request is subscribed, so the
                    // base presenter can track the request while it is still running.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(RrofitBalanceBean bean) {
                    // The dialog is closed before the view callback runs. The view therefore sees
                    // the finished state even if it opens another request from inside
                    // getbalanceSuccess.
                    dismissDialog();
                    mView.getbalanceSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // On failure the view gets no data callback. It sees only the message handed
                    // to showErrorMsg.
                    showErrorMsg(msg);
                }
            });
        }
    }
    public void sales( ) {
        if (isVMNotNull()) {
            showDialog();
            mModel.sales(new RxListObserver<List<SalesMonthBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<SalesMonthBean> bean) {
                    dismissDialog();
                    mView.getSalesMonthSuccess(bean);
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
     * The map holds the query parameters that the model packs into the request; this presenter
     * adds nothing to it.
     */
    public void balanceOrder(Map map ) {
        if (isVMNotNull()) {
            showDialog();
            mModel.balanceOrder(map, new RxListObserver<List<BalanceOrderBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<BalanceOrderBean> bean) {
                    dismissDialog();
                    mView.getbalanceOrderSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void balanceDetail(Map map ) {
        if (isVMNotNull()) {
            showDialog();
            // Delivers the single detail bean to getbalanceDetailSuccess; list results use the
            // other callbacks in this class.
            mModel.balanceDetail(map, new RxObserver<TobeearnedDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(TobeearnedDetailsBean bean) {
                    dismissDialog();
                    mView.getbalanceDetailSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void payment(Map map ) {
        if (isVMNotNull()) {
            showDialog();
            mModel.payment(map, new RxListObserver<List<PayMentListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<PayMentListBean> bean) {
                    dismissDialog();
                    mView.getpayMentSuccess(bean);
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
