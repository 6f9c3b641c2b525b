/*
 * Callbacks the inventory detail presenter calls with the decoded response bean when each of its
 * two requests succeeds.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.DetailInfoBean;
import com.torvelio.btw.ui.merchant.bean.InventoryDetailListBean;
import com.yang.base.mvp.BaseView;

public interface InventoryDetailView extends BaseView {
    void inventoryDetailListSuc(InventoryDetailListBean bean);
    void detailInfoSuc(DetailInfoBean bean);
}
