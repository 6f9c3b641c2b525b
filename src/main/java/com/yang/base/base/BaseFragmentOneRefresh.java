/*
 * Fragment paging base whose first page is 1; RefreshHelper returns to it on each refresh.
 */
package com.yang.base.base;

import android.view.View;

import com.yang.base.mvp.BasePresenter;

/**
 * BaseFragmentRefresh whose pages count from 1.
 */
public abstract class BaseFragmentOneRefresh<P extends BasePresenter, V extends View> extends BaseFragmentRefresh<P, V> {

    @Override
    int firstPage() {
        return 1;
    }
}
