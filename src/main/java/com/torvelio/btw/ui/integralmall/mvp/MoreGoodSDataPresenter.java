/*
 * Requests additional goods: goodsMore passes the caller's map to MoreGoodsDataModel.goodsMore and
 * shows a dialog meanwhile. It then hands the single MoreGoodsBean to MoreGoodsDataView.moreGoods,
 * or the error text to showErrorMsg.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class MoreGoodSDataPresenter extends BasePresenter<MoreGoodsDataView, MoreGoodsDataModel> {


    public MoreGoodSDataPresenter(MoreGoodsDataView mView) {
        setVM(mView, new MoreGoodsDataModel());
    }


    public void goodsMore(Map map) {
        if (isVMNotNull()) {
            showDialog();
            // A single-object RxObserver is used because the model answers with one MoreGoodsBean,
            // not a list; both callbacks close the dialog.
            mModel.goodsMore(map,new RxObserver<MoreGoodsBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MoreGoodsBean moreGoodsBean) {
                    dismissDialog();
                    mView.moreGoods(moreGoodsBean);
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
