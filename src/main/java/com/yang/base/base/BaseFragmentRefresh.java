package com.yang.base.base;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.mvp.BasePresenter;

/**
 * A fragment with a pull-to-refresh list whose pages count from 0. Its layout holds the
 * SmartRefreshLayout mSmartRefreshLayout with the refresh view mRefreshView as its one child; a pull
 * or startRefresh() asks for the first page again, a pull up for the next, both through requestData().
 * The subclass ends each load with successAfter(rows shown) or failureAfter(rows shown); with no
 * rows shown, the empty layout (setEmptyLayoutImgText) covers the refresh view.
 */
public abstract class BaseFragmentRefresh<P extends BasePresenter, V extends View> extends BaseFragment<P> {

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

    public void setEmptyLayoutGone() {
        mHelper.setEmptyLayoutGone();
    }
}
