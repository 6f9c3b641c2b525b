/*
 * Connects the bank card screens to MineBankCardModel. It covers listing the user's cards, adding
 * a card, listing banks and deleting a card. Each method runs only when isVMNotNull holds, shows a
 * loading dialog and registers its subscription through addRxManager. It closes the dialog on both
 * success and error, then calls the matching MineBankCardView method or showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.BankCardListBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineBankCardPresenter extends BasePresenter<MineBankCardView, MineBankCardModel> {

    public MineBankCardPresenter(MineBankCardView view) {
        setVM(view, new MineBankCardModel());
    }


    /**
     * 银行卡列表
     */
    public void MineBankCardList() {
        // When the view or model is detached, no dialog is shown and no request is made.
        if (isVMNotNull()) {
            showDialog();
            mModel.MineBankCardList(new RxObserver<MineBankCardLIstBean>() {
                @Override
                protected void _onSubscribe(io.reactivex.disposables.Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MineBankCardLIstBean mineBankCardLIstBean) {
                    dismissDialog();
                    // The whole list bean goes to the view, which reads the cards from it.
                    mView.MineBankCardList(mineBankCardLIstBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * 添加银行卡
     * @param openbank
     * @param realname
     * @param account
     * @param zbank
     */
    public void AddMineBankCard(String openbank,String realname,String account,String zbank) {
        if (isVMNotNull()) {
            showDialog();
            // The four fields are passed to the model in the same order, with no local checks.
            mModel.AddMineBankCard(openbank,realname,account,zbank,new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(io.reactivex.disposables.Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // The CommonBean reply is given to the view, unlike the collection delete,
                    // which drops it.
                    mView.AddMineBankSuc(commonBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * 银行列表
     */
    public void BankCardList() {
        if (isVMNotNull()) {
            showDialog();
            mModel.BankCardList(new RxObserver<BankCardListBean>() {
                @Override
                protected void _onSubscribe(io.reactivex.disposables.Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(BankCardListBean bankCardListBean) {
                    dismissDialog();
                    mView.BankCardListSuc(bankCardListBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * 删除银行卡
     * @param bank_id
     */
    public void DeleteBankCard(String bank_id) {
        if (isVMNotNull()) {
            showDialog();
            // Only the card id is needed; the view refreshes from the deleteBankCard callback.
            mModel.DeleteBankCard(bank_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(io.reactivex.disposables.Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean commonBean) {
                    dismissDialog();
                    // The reply bean is forwarded so the view can use it after the deletion.
                    mView.deleteBankCard(commonBean);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }
}
