/*
 * Sends shopping cart requests for the list, a quantity edit and a batch delete. Each method wraps
 * its parameters with a request code through PacketUtil, calls the shared Api service, runs the
 * reply through RxResult.handleResult and subscribes the caller's observer. The model keeps no
 * state, so results come back only through that observer.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.supply.bean.CartListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ShoppingCartModel extends BaseModel {
    /**
     * 购物车列表
     */
    public void shoppingCartList(RxObserver<CartListBean> observer) {
        // The list request takes no parameters, so null is passed as the packet map.
        Api.getInstance().mApiService
                .shoppingCartList(PacketUtil.getRequestData("20030", null))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 购物车修改数量
     *
     * @param cart 数据集合
     */
    public void editShoppingCart(JSONArray cart, RxObserver<CartListBean> observer) {
        Map<String, Object> packetMap = new HashMap<>(1);
        // The JSONArray is stored as an object value, which is why this map's values are typed
        // Object rather than String.
        packetMap.put("cart", cart);
        Api.getInstance().mApiService
                .editShoppingCart(PacketUtil.getRequestData("20032", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * 购物车批量删除
     */
    public void batchDeleteShoppingCart(String ids, RxObserver<CommonBean> observer) {
        Map<String, String> packetMap = new HashMap<>(1);
        packetMap.put("ids", ids);
        Api.getInstance().mApiService
                .batchDeleteShoppingCart(PacketUtil.getRequestData("20029", packetMap))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
