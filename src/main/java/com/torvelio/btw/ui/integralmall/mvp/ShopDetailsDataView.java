/*
 * Declares the callbacks through which ShopDetailsDataPresenter hands each successful result to
 * the screen, one bean or list per method; failures do not arrive here but through showErrorMsg.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

/**
 * Extends BaseView, so an implementer must also supply whatever BaseView declares alongside these
 * callbacks.
 */
public interface ShopDetailsDataView extends BaseView{
    void shopDetails(ShopDetailsBeanNew dataBean);
    /**
     * Receives the lists from both commend and comment in the presenter.
     */
    void commend(List<MoreGoodsBean> bean);
    void Placeorder(PlaceOrderbean bean);
    void dianzan(List<IntrGralGoodListBean> bean);
    void AllEvaluateList(List<ShopDetailsBeanNew.EvaluationDataBean> dataBeans);
    void SelectSku(SelectSkuBean bean);
    void settlement(SettlementBean bean);
    void delivery(DeliveryBean bean);
    /**
     * Fed by buyItems, saveInvoice and deleteAddress alike.
     */
    void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> dataBean);
    /**
     * Fed by both address and favorite.
     */
    void selectReceiviongAddress(List<SelectReceiviongAddressBean> dataBean);
    void userDataSuc(UserDataBean bean);

    void startPay(StartPayBean bean);
    void storeCollection(StoreCollectionBean bean);
    void CanclestoreCollection(List<StoreCollectionBean> bean);
    void AddCart(AddCarBean bean); //购物车添加、获取、删除、增减及结算
    void payList(List<IntrGralGoodListBean> bean);
}
