/*
 * Results MerchantOrderPresenter passes to the merchant order screen; logisticsList is shared by
 * the logistics and message reminder requests.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface MerchantOrderView extends BaseView{
    void orderListSuc(MerchantOrdersListBean merchantOrdersListBean);
    void LikeGoods(List<LikeGoodsListBean> list);
    void logisticsList(List<LogisticsListBean> list);
}
