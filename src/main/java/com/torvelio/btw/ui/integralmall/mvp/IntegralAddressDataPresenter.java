/*
 * Lets an address screen load its address list and add or edit an address. Each method checks
 * isVMNotNull(), shows a dialog, and calls IntegralAddressDataModel with an anonymous
 * RxListObserver. It dismisses the dialog before passing the list to InteAddressDataView or
 * showing the error.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.AddressListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class IntegralAddressDataPresenter extends BasePresenter<InteAddressDataView, IntegralAddressDataModel> {

    public IntegralAddressDataPresenter(InteAddressDataView view) {
        setVM(view, new IntegralAddressDataModel());
    }

    /**
     * 获取收货地址
     */
    public void getaddressList(Map map) {
        if (!isVMNotNull()) return;
        showDialog();
        // The map is forwarded unchanged, and the model packs it with PacketUtil before sending.
        mModel.getAddressList(map, new RxListObserver<List<AddressListBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<AddressListBean> bean) {
                dismissDialog();
                mView.getAddressList(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }




    /**
     * 添加地址
     *
     * @param map
     * @param id
     */
    public void addorEditAddress(Map map, String id) {
        if (!isVMNotNull()) return;
        showDialog();
        // map and id are passed straight to the model, which decides how to pack them.
        mModel.addorEditAddress(map, id, new RxListObserver<List<IntrGralGoodListBean>>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(List<IntrGralGoodListBean> bean) {
                dismissDialog();
                // On success the reply list goes to addorEditAddress. On failure showErrorMsg gets
                // the message and the view callback is not called.
                mView.addorEditAddress(bean);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }
}
