/*
 * Loads college content for a view through CollegeModel. collegeList pages by page and pagesize
 * strings, and newcollegeList sends a caller-built map. Both check isVMNotNull, show the dialog
 * and register the Disposable with addRxManager. On either outcome they dismiss the dialog before
 * reporting to CollegeView or to showErrorMsg.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.CollegeBeanNew;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class CollegePresenter extends BasePresenter<CollegeView,CollegeModel>{
    public CollegePresenter(CollegeView view){
        // There is no explicit super() call, so the implicit one runs before setVM binds the view
        // and a new model.
        setVM(view,new CollegeModel());
    }

    /**
     * Page and pagesize stay strings and are sent as given; nothing here checks that they are
     * numeric.
     */
    public void collegeList(String page,String pagesize){
        if(isVMNotNull()){
            showDialog();
            mModel.collegeList(page, pagesize, new RxObserver<CollegeBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CollegeBean bean) {
                    dismissDialog();
                    mView.collegeListSuc(bean);
                }

                @Override
                protected void _onError(String errorMsg) {
                    dismissDialog();
                    showErrorMsg(errorMsg);
                }
            });
        }
    }
    /**
     * Results go to collegenewListSuc, kept apart from collegeListSuc, because this path yields a
     * list of CollegeBeanNew.
     */
    public void newcollegeList(Map mapvalue){
        if(isVMNotNull()){
            showDialog();
            mModel.newcollegeList(mapvalue,new RxListObserver<List<CollegeBeanNew>>() {
                @Override
                protected void _onSubscribe(Disposable d){
                    addRxManager(d);
                }
                @Override
                protected void _onNext(List<CollegeBeanNew> bean) {
                    dismissDialog();
                    mView.collegenewListSuc(bean);
                }

                @Override
                protected void _onError(String errorMsg) {
                    dismissDialog();
                    showErrorMsg(errorMsg);
                }
            });
        }
    }
}
