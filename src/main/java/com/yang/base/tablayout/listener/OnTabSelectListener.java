package com.yang.base.tablayout.listener;

public interface OnTabSelectListener {

    /**
     * Another tab was tapped.
     */
    void onTabSelect(int position);

    /**
     * The selected tab was tapped again.
     */
    void onTabReselect(int position);
}
