/*
 * Store goods list that keeps all of IntegralShopListAdapter's single- and double-column behaviour
 * and adds only its own type.
 */
package com.torvelio.btw.adapter;

import android.content.Context;

import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;

import java.util.List;

/**
 * 功能描述：店铺商品列表，与 IntegralShopListAdapter 相同的单列/双列切换
 */
public class StoreGoodsListAdapter extends IntegralShopListAdapter {

    public StoreGoodsListAdapter(Context context, List<MoreGoodsBean> datas) {
        super(context, datas);
    }
}
