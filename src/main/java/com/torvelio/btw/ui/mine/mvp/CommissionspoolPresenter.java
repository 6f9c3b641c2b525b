/*
 * Requests commission-pool data once per commissionHome call and hands it to CommissionspoolView.
 * The dialog stays up from the request until the result or the error arrives.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.CommissionPoolBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CommissionspoolPresenter extends BasePresenter<CommissionspoolView, CommissionspoolModel> {

    public CommissionspoolPresenter(CommissionspoolView view){
        setVM(view,new CommissionspoolModel());
    }

    /**
     * Does nothing without a view and model. Errors reach the user only through showErrorMsg, so
     * CommissionPoolSuccess is called only with a delivered bean.
     */
    public void commissionHome(Map map){
        if(isVMNotNull()){
            showDialog();
            mModel.commissionHome(map, new RxObserver<CommissionPoolBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }
                @Override
                protected void _onNext(CommissionPoolBean bean){
                    dismissDialog();
                    mView.CommissionPoolSuccess(bean);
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
