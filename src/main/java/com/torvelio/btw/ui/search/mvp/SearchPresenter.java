/*
 * Connects SearchView to SearchModel for loading and clearing search history. Each method returns
 * early when isVMNotNull() is false, otherwise shows a dialog and calls the model with an observer
 * that registers its Disposable through addRxManager. On success the dialog is dismissed and the
 * view callback runs. On error the dialog is dismissed and showErrorMsg runs.
 */
package com.torvelio.btw.ui.search.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.search.bean.SearchHistoryBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class SearchPresenter extends BasePresenter<SearchView, SearchModel> {

    public SearchPresenter(SearchView view) {
        setVM(view, new SearchModel());
    }

    /**
     * 搜索历史接口
     * @param type 类型
     */
    public void searchHistory(String type){
        // A failed check skips both the dialog and the request.
        if (!isVMNotNull())
            return;
        //显示dialog
        showDialog();
        mModel.searchHistory(type, new RxObserver<SearchHistoryBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(SearchHistoryBean resultBeans) {
                dismissDialog();
                // The whole SearchHistoryBean is passed to the view unchanged.
                mView.searchHistorySuc(resultBeans);
            }

            @Override
            protected void _onError(String message) {
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }

    /**
     * 清空搜索历史
     * @param type 类型
     */
    public void clearSearchHistory(String type){
        if (!isVMNotNull())
            return;
        //显示dialog
        showDialog();
        mModel.clearSearchHistory(type, new RxObserver<CommonBean>() {
            @Override
            protected void _onSubscribe(Disposable d) {
                addRxManager(d);
            }

            @Override
            protected void _onNext(CommonBean resultBeans) {
                dismissDialog();
                // The CommonBean content is not read: any successful reply counts as cleared and
                // the view is told with no argument.
                mView.clearSearchHistorySuc();
            }

            @Override
            protected void _onError(String message) {
                // Dismissing here keeps the dialog from staying open after a failed clear.
                dismissDialog();
                showErrorMsg(message);
            }
        });
    }
}
