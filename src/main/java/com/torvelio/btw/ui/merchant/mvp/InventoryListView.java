/*
 * Callbacks for InventoryListPresenter: the two queries deliver their response beans, while the
 * seven batch and warning actions only signal success and carry no data.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.yang.base.mvp.BaseView;

public interface InventoryListView extends BaseView {
    void inventoryListSuc(GoodsListBean bean);
    void getGoodsInfoByIdSuc(GoodsInfoListBean bean);
    void  batchInOutWarehouseSuc();
    void  batchWarnSuc();
    void  batchDeleteGoodsSuc();
    void  batchAddedSuc();
    void  batchCheckSuc();
    void  batchSoldOutSuc();
    void  cancelWarningSuc();
}
