package com.yang.base.base;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.mvp.BasePresenter;

/**
 * A screen with a pull-to-refresh list whose pages count from 0. Its layout holds the
 * SmartRefreshLayout mSmartRefreshLayout with the refresh view mRefreshView as its one child; a pull
 * or startRefresh() asks for the first page again, a pull up for the next, both through requestData().
 * The subclass ends each load with successAfter(rows shown) or failureAfter(rows shown); with no
 * rows shown, the empty layout (setEmptyLayoutImgText) covers the refresh view.
 */
public abstract class BaseActivityRefresh<P extends BasePresenter, V extends View> extends BaseActivity<P> {

    protected SmartRefreshLayout mRefreshLayout;
    protected V mRefreshView;
    private RefreshHelper mHelper;

    int firstPage() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    void bindBaseViews(View root) {
        mHelper = new RefreshHelper(root, firstPage(), new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mRefreshLayout = mHelper.layout;
        mRefreshView = (V) mHelper.refreshView;
    }

    /**
     * Connects the pulls again and starts again from the first page (done before initView()).
     */
    public void initRefresh() {
        mHelper.init();
    }

    public void startRefresh() {
        mHelper.startRefresh();
    }

    public boolean isRefresh() {
        return mHelper.isRefresh();
    }

    public String getPage() {
        return mHelper.getPage();
    }

    public String getPageSize() {
        return mHelper.getPageSize();
    }

    public void successAfter(int newLength) {
        mHelper.successAfter(newLength);
    }

    public void failureAfter(int length) {
        mHelper.failureAfter(length);
    }

    public void setEmptyLayoutImgText(int imgRes, int textRes) {
        mHelper.setEmptyLayoutImgText(imgRes, textRes);
    }
}
