/*
 * Screen paging base whose first page is 1: bindBaseViews hands this to RefreshHelper, which
 * returns to it on each refresh.
 */
package com.yang.base.base;

import android.view.View;

import com.yang.base.mvp.BasePresenter;

/**
 * BaseActivityRefresh whose pages count from 1.
 */
public abstract class BaseActivityPageOneRefresh<P extends BasePresenter, V extends View> extends BaseActivityRefresh<P, V> {

    @Override
    int firstPage() {
        return 1;
    }
}
