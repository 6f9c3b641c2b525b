/*
 * Sends the four brand requests (list, add, edit, delete) to the server. Each method puts its
 * arguments into a string map, wraps the map with PacketUtil.getRequestData under its own fixed
 * request code, and calls the matching service method. It then passes the stream through
 * RxResult.handleResult for the expected body type and subscribes the caller's observer. The
 * method returns at once, and the result or error arrives later on that observer.
 */
package com.torvelio.btw.ui.brand.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.brand.bean.BrandListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 品牌
 */
public class BrandModel extends BaseModel {

    /**
     * 品牌列表
     */
    public void brandList(String shopId, RxObserver<BrandListBean> observer) {
        // The list is scoped by shop id. Edit and delete below address a single brand by its id
        // instead.
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopId);
        // The type argument to handleResult fixes what the observer's onNext receives, here the
        // whole BrandListBean.
        Api.getInstance().mApiService.brandList(PacketUtil.getRequestData("20001", params))
                .compose(RxResult.<BrandListBean>handleResult())
                .subscribe(observer);
    }

    /**
     * 添加品牌
     */
    public void addBrand(String shopId, String name, RxObserver<CommonBean> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopId);
        params.put("name", name);
        // Add needs both the owning shop and the new name. Edit sends the brand id with the
        // replacement name and no shop.
        Api.getInstance().mApiService.addBrand(PacketUtil.getRequestData("20002", params))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    /**
     * 编辑品牌
     */
    public void editBrand(String id, String name, RxObserver<CommonBean> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        Api.getInstance().mApiService.editBrand(PacketUtil.getRequestData("20003", params))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

    /**
     * 删除品牌
     */
    public void deleteBrand(String id, RxObserver<CommonBean> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Api.getInstance().mApiService.deleteBrand(PacketUtil.getRequestData("20004", params))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }

}
