/*
 * A single success callback shared by both supply list requests in its presenter.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.ui.supply.bean.HomePageSupplyBean;
import com.yang.base.mvp.BaseView;

public interface SupplyGoodsView extends BaseView {
    void homePageSupplySuc(HomePageSupplyBean bean);
}
