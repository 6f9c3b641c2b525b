/*
 * Connects the favourites screen to MineCollectionModel for loading a page of favourites and
 * cancelling one. Each call checks isVMNotNull and shows a dialog, registers its subscription with
 * addRxManager, and closes the dialog before calling the view or showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.CollectListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class MineCollectionPresenter extends BasePresenter<MineCollectionView, MineCollectionModel> {

    public MineCollectionPresenter(MineCollectionView view) {
        setVM(view, new MineCollectionModel());
    }

    /**
     * 我的收藏列表
     * @param type
     * @param page
     * @param pagesize
     */
    public void collectList(String type,String page, String pagesize) {

        if (isVMNotNull()) {
            showDialog();
            // type, page and pagesize are passed straight through; the next page is chosen by the
            // caller.
            mModel.collectList(type,page, pagesize, new RxObserver<CollectListBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CollectListBean bean) {
                    dismissDialog();
                    mView.collectListSuc(bean);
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
     * 取消收藏
     * @param collect_id
     */
    public void deleteCollect(String collect_id) {

        if (isVMNotNull()) {
            showDialog();
            mModel.deleteCollect(collect_id, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean reply is dropped, so the view learns only that the delete
                    // succeeded.
                    mView.deleteCollectSuc();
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
