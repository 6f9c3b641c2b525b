/*
 * Connects FansView to FansModel for the invitation, ranking, fan-management and share screens.
 * Each public method returns at once when isVMNotNull() is false. Otherwise it shows the loading
 * dialog, starts the matching FansModel request with an anonymous observer and gives the
 * Disposable to addRxManager on subscription. It then dismisses the dialog and passes the result
 * to one FansView callback, or passes the error text to showErrorMsg. commissionFans and Fansshare
 * are the only methods that take parameters, and they forward the caller's map unchanged.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class FansPresenter extends BasePresenter<FansView, FansModel> {
    /**
     * A new FansModel is created for each presenter and paired with the view through setVM.
     */
    public FansPresenter(FansView alterView) {

        setVM(alterView, new FansModel());
    }


    public void inviteFans() {
        // A false guard means no dialog and no request, so nothing needs dismissing.
        if (isVMNotNull()) {
            showDialog();
            mModel.inviteFans(new RxObserver<InviteFansBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is handed over at subscription time, before any reply, so it
                    // is registered even if the request never answers.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(InviteFansBean bean) {
                    // The dialog is dismissed before the callback on both outcomes, so the one
                    // dialog shown per call is closed by the first reply or error.
                    dismissDialog();
                    mView.invitefansBean(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    // A failure reaches the view only through showErrorMsg; no FansView callback
                    // runs.
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void goods() {
        if (isVMNotNull()) {
            showDialog();
            // goods and ranking receive lists, so they use RxListObserver to match FansModel's
            // handleListResult calls.
            mModel.goods(new RxListObserver<List<InviteGoodsBean>>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<InviteGoodsBean> bean) {
                    dismissDialog();
                    mView.invitefansGoodsBean(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void ranking() {
        if (isVMNotNull()) {
            showDialog();
            mModel.ranking(new RxListObserver<List<RankBean>>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<RankBean> bean) {
                    dismissDialog();
                    mView.rankSuccess(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }


    public void commissionFans(Map parm) {
        if (isVMNotNull()) {
            showDialog();
            // The parm map goes to FansModel.commissionFans, which passes it to getNewRequestData;
            // the reply reaches FansView.FansManage.
            mModel.commissionFans(parm,new RxObserver<FansManageBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(FansManageBean bean) {
                    dismissDialog();
                    mView.FansManage(bean);
                }

                @Override
                protected void _onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void Fansshare(Map parm) {
        if (isVMNotNull()) {
            showDialog();
            mModel.Fansshare(parm,new RxObserver<GoodsShareBean>() {

                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(GoodsShareBean bean) {
                    dismissDialog();
                    mView.GoodsShare(bean);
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
