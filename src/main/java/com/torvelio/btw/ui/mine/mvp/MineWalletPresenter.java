/*
 * Runs the wallet screens: loading the wallet, making a withdrawal, listing wallet records and
 * showing one record. Each public method checks isVMNotNull, shows a loading dialog and starts one
 * request through MineWalletModel. It passes an RxObserver that sends the decoded bean to the
 * matching MineWalletView callback. Every observer registers its Disposable through addRxManager
 * and closes the dialog first on both success and failure. Failures reach the view only as a code
 * string through showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

/**
 * @describe 我的钱包p
 */
public class MineWalletPresenter extends BasePresenter<MineWalletView, MineWalletModel> {
    /**
     * Pairs the view with a new MineWalletModel through setVM; every request method reads them
     * back as mView and mModel.
     */
    public MineWalletPresenter(MineWalletView view) {
        setVM(view, new MineWalletModel());
    }
    /**
     * 我的钱包
     */
    public void MineWallet() {
        // When isVMNotNull reports false the call returns at once: no dialog is shown and no
        // request starts.
        if (isVMNotNull()){
            showDialog();
            mModel.MineWallet(new RxObserver<MineWalletBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable goes to addRxManager as soon as the subscription exists,
                    // before any result or error can arrive.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MineWalletBean bean) {
                    // The dialog is closed before the view callback runs, and the error path keeps
                    // the same order.
                    dismissDialog();
                    mView.MineWallet(bean);
                }

                @Override
                protected void _onError(String code) {
                    // Both outcomes end with dismissDialog, so the dialog opened before the
                    // request is closed however the request ends.
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
    /**
     * 我的钱包 提现
     */
    public void MinePutForward(String realname, String account, String openbank, String branchbank, String money) {
        // The five withdrawal fields are passed on as strings unchanged; nothing here checks them
        // for empty or null values, so the view must do that before calling.
        if (isVMNotNull()){
            showDialog();
            mModel.MinePutForward(realname, account, openbank, branchbank, money,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.MinePutForward(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
    /**
     * 我的钱包 ___ 详情
     */
    public void MineDetailed(String type, String start_time, String end_time, String page, String pagesize) {
        if (isVMNotNull()){
            showDialog();
            // Paging and the date range are forwarded unchanged; this class keeps no paging state,
            // so the caller tracks which page comes next.
            mModel.MineDetailed(type, start_time, end_time, page, pagesize,new RxObserver<MineDetailedBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MineDetailedBean bean) {
                    dismissDialog();
                    mView.MineDetailed(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
    /**
     * 我的钱包 ___ 详情详情
     */
    public void MineDetailDetails(String balance_id) {
        if (isVMNotNull()){
            showDialog();
            mModel.MineDetailDetails(balance_id,new RxObserver<MineDetailDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MineDetailDetailsBean bean) {
                    dismissDialog();
                    // The record result goes to the view method named MineDetailDetailsBean, which
                    // differs from this request's name.
                    mView.MineDetailDetailsBean(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
}
