package com.yang.base.mvp;

/**
 * What every presenter may ask of its view: an error text and the loading dialog.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void showLoadingDialog();

    void dismissLoadingDialog();
}
