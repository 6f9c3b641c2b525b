/*
 * Callback contract, extending BaseView, through which results reach the view. Goods details,
 * collect and cancel-collect, coupon lists, the comment list, the price lookup and the cart-add
 * result each arrive through their own method, with a bean where there is data.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface SupplyView extends BaseView {
    void supplyGoodsDetailsSuc(SupplyGoodsDataBean supplyGoodsDataBean);
    void addCollectSuc();
    void cancelCollectSuc();

    void getCoupons(List<CouponeListBean> listBeans);//获取优惠券

    void coupon(List<IntrGralGoodListBean> beans);//领

    void goodsCommentListSuc(GoodsCommentListBean goodsCommentListBean);
    void getPriceByNumSuc(CommonBean commonBean);

    void addShoppingCartSuc();
}
