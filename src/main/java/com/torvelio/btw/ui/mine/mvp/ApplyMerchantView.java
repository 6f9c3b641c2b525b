/*
 * Success callbacks the merchant-application presenter invokes for a new submission and for an
 * edit.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.yang.base.mvp.BaseView;

public interface ApplyMerchantView extends BaseView {
    void applyMerchantSuc();

    void applyDataEditSuc();
}
