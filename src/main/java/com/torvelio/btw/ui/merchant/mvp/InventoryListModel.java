/*
 * Builds request parameter maps for the inventory list and for batch goods operations, and sends
 * them through the shared Api service. Each method wraps its map with PacketUtil.getRequestData
 * under a fixed request code and applies RxResult.handleResult() to the returned stream. It then
 * subscribes the caller's observer, so results reach the presenter only through that observer.
 * Methods return at once after subscribing, and the model keeps no state between calls.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;
import com.yang.base.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class InventoryListModel extends BaseModel {
    public void inventoryList(String shop_id, String key, String type, String page, String pagesize, RxObserver<GoodsListBean> rxObserver) {
        // The 5 is only an initial capacity matching the five possible entries; the map still
        // grows if more are put.
        Map<String, String> maps = new HashMap<>(5);
        maps.put("shop_id", shop_id);
        // The search key is added only when StringUtil.isNotEmpty(key) holds, so an empty key
        // sends no "key" entry at all; the other four fields are always put, even when null.
        if (StringUtil.isNotEmpty(key)) {
            maps.put("key", key);
        }
        maps.put("type", type);
        maps.put("page", page);
        maps.put("pagesize", pagesize);

        Api.getInstance().mApiService.inventoryList(PacketUtil.getRequestData("20006", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    /**
     * ids is sent exactly as given, as one string rather than a list.
     */
    public void getGoodsInfoById(String ids, RxObserver<GoodsInfoListBean> rxObserver) {
        Map<String, String> maps = new HashMap<>(1);
        maps.put("ids", ids);
        Api.getInstance().mApiService.getGoodsInfoById(PacketUtil.getRequestData("20007", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    /**
     * The map holds Object values here because item is a JSONArray put into the packet as is, not
     * turned into a string first.
     */
    public void batchInOutWarehouse(String shop_id, String type, String memos, JSONArray item, RxObserver<CommonBean> rxObserver) {
        Map<String, Object> maps = new HashMap<>(4);
        maps.put("shop_id", shop_id);
        maps.put("type", type);
        maps.put("memos", memos);
        maps.put("item", item);
        Api.getInstance().mApiService.batchInOutWarehouse(PacketUtil.getRequestData("20008", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    /**
     * warnnum travels as a string and is not parsed or range-checked here.
     */
    public void batchWarn(String ids, String warnnum,  RxObserver<CommonBean> rxObserver) {
        Map<String, String> maps = new HashMap<>(2);
        maps.put("ids", ids);
        maps.put("warnnum", warnnum);
        Api.getInstance().mApiService.batchWarn(PacketUtil.getRequestData("20009", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    public void batchDeleteGoods(String ids,  RxObserver<CommonBean> rxObserver) {
        Map<String, String> maps = new HashMap<>(1);
        maps.put("ids", ids);
        Api.getInstance().mApiService.batchDeleteGoods(PacketUtil.getRequestData("20013", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    public void batchAdded(String ids,  RxObserver<CommonBean> rxObserver) {
        Map<String, String> maps = new HashMap<>(1);
        maps.put("ids", ids);
        Api.getInstance().mApiService.batchAdded(PacketUtil.getRequestData("20014", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    /**
     * This also uses an Object-valued map for the JSONArray, but its parameter order is shop_id,
     * item, memos, unlike batchInOutWarehouse's shop_id, type, memos, item, so callers must match
     * positions.
     */
    public void batchCheck(String shop_id, JSONArray item,String memos,  RxObserver<CommonBean> rxObserver) {
        Map<String, Object> maps = new HashMap<>(3);
        maps.put("shop_id", shop_id);
        maps.put("item", item);
        maps.put("memos", memos);
        Api.getInstance().mApiService.batchCheck(PacketUtil.getRequestData("20010", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }
    public void batchSoldOut(String ids,  RxObserver<CommonBean> rxObserver) {
        Map<String, String> maps = new HashMap<>(1);
        maps.put("ids", ids);
        Api.getInstance().mApiService.batchSoldOut(PacketUtil.getRequestData("20015", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }

    /**
     * Unlike the batch methods, this sends a single "id" key rather than "ids".
     */
    public void cancelWarning(String id,  RxObserver<CommonBean> rxObserver) {
        Map<String, String> maps = new HashMap<>(1);
        maps.put("id", id);
        Api.getInstance().mApiService.cancelWarning(PacketUtil.getRequestData("20078", maps))
                .compose(RxResult.handleResult())
                .subscribe(rxObserver);
    }


}
