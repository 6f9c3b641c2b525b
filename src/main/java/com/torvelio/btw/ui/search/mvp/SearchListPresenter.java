/*
 * Connects SearchListView to SearchListModel for the three list searches. Each public method
 * returns early when isVMNotNull() is false, otherwise shows a dialog and calls the matching model
 * method with an RxObserver. That observer hands its Disposable to addRxManager, then on success
 * dismisses the dialog and calls the matching view callback, or on error dismisses it and calls
 * showErrorMsg. The dialog is closed on both paths, so a shown dialog is dismissed whenever the
 * model's observer gets a result or an error.
 */
package com.torvelio.btw.ui.search.mvp;

import com.torvelio.btw.ui.search.bean.SearchListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SearchListPresenter extends BasePresenter<SearchListView, SearchListModel> {

    public SearchListPresenter(SearchListView view) {
        // Each presenter builds its own SearchListModel, and setVM binds it with the view so mView
        // and mModel are available to the search methods.
        setVM(view, new SearchListModel());
    }

    /**
     * 供应搜索结果
     *
     * @param type      类型
     * @param order     排序
     * @param keyword   关键字
     * @param cateId    分类id
     * @param page      当前页数
     * @param pagesize  每页条数
     */
    public void supplySearch(String type, String order, String keyword, String cateId,
                             String page, String pagesize) {
        // When the check fails, no dialog is shown and no request is made, so there is nothing for
        // the observer to dismiss later.
        if (!isVMNotNull())
            return;
        //显示dialog
        showDialog();
        mModel.supplySearch(type, order, keyword, cateId, page, pagesize, new RxObserver<SearchListBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                // The subscription is given to addRxManager so the presenter holds it together
                // with its other requests.
                addRxManager(d);
            }

            @Override
            protected void _onNext(SearchListBean resultBeans) {
                // The dialog is closed before the view callback runs, so the view handles the
                // result with no dialog on screen.
                dismissDialog();
                mView.supplySearchSuc(resultBeans);
            }

            @Override
            protected void _onError(String message) {
                // The error path must also dismiss the dialog, or it would stay open after a
                // failed search.
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    /**
     * 服务搜索结果
     * @param order  排序
     * @param keyword 关键词
     * @param page  页数
     * @param pagesize 每页条数
     */
    public void serviceSearch(String order, String keyword,
                              String page, String pagesize){
        if (!isVMNotNull())
            return;
        //显示dialog
        showDialog();
        // Same flow as supplySearch, but the result goes to serviceSearchSuc.
        mModel.serviceSearch(order, keyword, page, pagesize, new RxObserver<SearchListBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(SearchListBean resultBeans) {
                dismissDialog();
                mView.serviceSearchSuc(resultBeans);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    /**
     * 上门服务搜索
     * @param keyword 关键词
     * @param page  页数
     * @param pagesize 每页条数
     */
    public void serviceStoreSearch(String keyword,String page, String pagesize){

        if (!isVMNotNull())
            return;
        //显示dialog
        showDialog();
        // Same flow again, with the result delivered to serviceStoreSearchSuc.
        mModel.serviceStoreSearch(keyword, page, pagesize, new RxObserver<SearchListBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(SearchListBean resultBeans) {
                dismissDialog();
                mView.serviceStoreSearchSuc(resultBeans);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }



}
