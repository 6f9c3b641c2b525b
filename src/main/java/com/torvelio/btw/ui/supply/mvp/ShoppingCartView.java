/*
 * Success callbacks for the cart screen; the delete callback takes no argument, unlike the list
 * and edit callbacks.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.ui.supply.bean.CartListBean;
import com.yang.base.mvp.BaseView;

public interface ShoppingCartView extends BaseView {
    void shoppingCartListSuc(CartListBean bean);
    void editShoppingCartSuc(CartListBean data);
    void batchDeleteShoppingCartSuc();
}
