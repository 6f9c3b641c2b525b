/*
 * Success callbacks for the shop details screen, one for each request its presenter makes, each
 * receiving the bean parsed from that reply; a failed request never reaches these methods.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.supply.bean.ShopDetailsBean;
import com.torvelio.btw.ui.supply.bean.StoreGoodBean;
import com.yang.base.mvp.BaseView;

public interface ShopDetailsView extends BaseView {
    void ShopDetailsSuc(ShopDetailsBean bean);
    void AddCollectSuc(CommonBean bean);
    void CancelCollectSuc(CommonBean bean);
    void storeInfoSuc(StoreInfoBean bean);
    void StoreGoodSuc(StoreGoodBean bean);
}
