/*
 * Drives the message-centre screen. Each public method checks isVMNotNull, shows the loading
 * dialog and asks MineMessageCenterModel for data. The outcome goes either to the matching
 * MineMessageCenterView callback or to showErrorMsg. Both paths dismiss the dialog first, so each
 * showDialog here is paired with a dismissDialog on success and on failure.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.MessageCenterBean;
import com.torvelio.btw.ui.mine.bean.MessageDetailsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineMessageCenterPresenter extends BasePresenter<MineMessageCenterView, MineMessageCenterModel> {


    public MineMessageCenterPresenter(MineMessageCenterView view) {
        // setVM receives both the view and a fresh model built for this presenter alone.
        setVM(view, new MineMessageCenterModel());
    }

    /**
     * 消息列表读取
     */
    public void messageCenter(String type, String page, String pagesize){
        // When the check fails, the request is skipped silently, with no dialog and no callback.
        if (isVMNotNull()) {
            showDialog();
            mModel.messageCenter(type, page, pagesize, new RxObserver<MessageCenterBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The Disposable is handed to addRxManager as soon as the subscription starts,
                    // before any result arrives.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MessageCenterBean result) {
                    dismissDialog();
                    mView.messageCenterSuc(result);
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
     * 消息详情
     */
    public void messageDetails(String id){
        if (isVMNotNull()) {
            showDialog();
            mModel.messageDetails(id, new RxObserver<MessageDetailsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MessageDetailsBean result) {
                    dismissDialog();
                    mView.messageDetailsSuc(result);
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
