/*
 * Runs the review request for EvaluateView. When the view is present it shows the loading dialog
 * and calls EvaluateModel.goodsEvaluate. On completion it dismisses the dialog and either reports
 * success or shows the error message.
 */
package com.torvelio.btw.ui.order.mvp;

import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

/**
 * 功能描述：商品评价Presenter
 */
public class EvaluatePresenter extends BasePresenter<EvaluateView, EvaluateModel> {

    public EvaluatePresenter(EvaluateView vm) {
        setVM(vm, new EvaluateModel());
    }

    /**
     * 商品评价
     *
     * @param orderId  订单id
     * @param item_id  订单商品id
     * @param order_sku_id 订单售卖商品id
     * @param content  内容
     * @param files    评价图片文件列表
     */
    public void goodsEvaluate(String orderId, String item_id, String order_sku_id, String content, List<File> files) {
        if (isVMNotNull()) {
            showDialog();
            mModel.goodsEvaluate(orderId, item_id, order_sku_id, content, files, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // The subscription is registered with addRxManager as soon as it starts.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The returned CommonBean is not used; only success is reported to the view.
                    mView.goodsEvaluateSuc();
                }

                @Override
                protected void _onError(String s) {
                    dismissDialog();
                    showErrorMsg(s);
                }
            });
        }
    }
}
