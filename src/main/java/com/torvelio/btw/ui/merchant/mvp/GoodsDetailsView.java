/*
 * Success callbacks for the goods detail presenter. editGoodsSuc carries no data and serves both
 * add and edit.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.GoodsDetailsBean;
import com.yang.base.mvp.BaseView;

public interface GoodsDetailsView extends BaseView {
    void goodsDetailsSuc(GoodsDetailsBean bean);

    void editGoodsSuc();
}
