package com.torvelio.btw.ui.order.listener;

/**
 * 功能描述：刷新回调
 */
public interface OnRefreshCallback {

    /**
     * 刷新回调接口
     */
    void onRefresh();
}
