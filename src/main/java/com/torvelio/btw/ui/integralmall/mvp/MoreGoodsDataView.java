/*
 * Callback contract for the extra-goods screen; moreGoods receives each successful goodsMore
 * response.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.yang.base.mvp.BaseView;

public interface MoreGoodsDataView extends BaseView {

    void moreGoods(MoreGoodsBean moreGoodsBean);
}
