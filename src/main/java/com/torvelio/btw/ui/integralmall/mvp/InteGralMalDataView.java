/*
 * Callbacks for the points mall index. Banner and menu images both arrive as IntrGralBannerBean
 * lists, goods as IntrGralGoodListBean, and the unread-message check as MessageListBean.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface InteGralMalDataView extends BaseView {


    void getBanner(List<IntrGralBannerBean> bean);

    void getMenu(List<IntrGralBannerBean> bean);

    void getGoods(List<IntrGralGoodListBean> bean);

    void messageIsRead(List<MessageListBean> bean);
}
