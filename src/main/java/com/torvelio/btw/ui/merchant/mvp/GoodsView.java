/*
 * A single success callback, with no data, for the add-goods request.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.yang.base.mvp.BaseView;

public interface GoodsView extends BaseView {
    void addGoodsSuc();
}
