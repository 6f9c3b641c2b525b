/*
 * Loads one goods record and submits goods add or edit forms. goodsDetails sends a small packed
 * map. The two submit methods fill a map with fields, choose the price fields by priceType, and
 * pack the map into a requestData form part. They then append each picture file as its own
 * numbered part and send the whole multipart body through the Api service's editGoods. Both submit
 * methods share this form layout and differ in the fields they add and the code passed to
 * PacketUtil.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;
import com.yang.base.utils.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class GoodsDetailsModel extends BaseModel {
    /**
     * Packs only the goods id, in a map built fresh on each call.
     */
    public void goodsDetails(String id, RxObserver<GoodsDetailsBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Api.getInstance().mApiService.goodsDetails(PacketUtil.getRequestData("20016", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Builds the add form. Unlike editGoods, it always puts is_depot, shop_id, cost_price and sku,
     * and it adds params only when that array is non-empty.
     */
    public void AddGoods(String type, String id, String title, String cate_id, String brand_id,
                         JSONArray newSku, JSONArray oldSku, JSONArray params, String priceType,
                         String minOrder, String price,
                         String num1, String price1, String num2, String price2, String num3, String price3,
                         String delete_img_ids, List<File> adPics, List<File> infoPics,String AddType,String SHOPID,String COSTPRICE,String sku, RxObserver<CommonBean> observer) {
        // Object values let JSONArray entries sit beside strings in the same map before packing.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        map.put("title", title);
        map.put("cate_id", cate_id);
        map.put("brand_id", brand_id);
        map.put("brand_id", brand_id);
        map.put("is_depot", AddType);
        map.put("shop_id", SHOPID);
        map.put("cost_price", COSTPRICE);
        map.put("sku", sku);
        // When params is empty, the packed map has no params key at all rather than an empty
        // array.
        if (StringUtil.isJSONArrayNotEmpty(params)) {
            map.put("params", params);
        }
        // price_type is always put, and the branch below picks the fields that go with it. For
        // example, priceType "1" adds minorder and price only, "2" adds the three num and price
        // tiers, and any other value, including null, adds neither set.
        map.put("price_type", priceType);
        if ("1".equals(priceType)) {
            map.put("minorder", minOrder);
            map.put("price", price);
        } else if ("2".equals(priceType)) {
            map.put("num1", num1);
            map.put("price1", price1);
            map.put("num2", num2);
            map.put("price2", price2);
            map.put("num3", num3);
            map.put("price3", price3);
        }
        // delete_img_ids is put as given, even when null.
        map.put("delete_img_ids", delete_img_ids);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //添加其他参数
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("200017", map));
        if (StringUtil.isListNotEmpty(adPics)) {
            // Files become parts pics0, pics1 and so on in list order, so a file's index in adPics
            // fixes its field name. With two files the parts are pics0 and pics1, each carrying
            // the file's own name.
            for (int i = 0; i < adPics.size(); i++) {
                File file = adPics.get(i);
                builder.addFormDataPart("pics" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }

        // Detail images use the infoimages prefix with their own index starting at 0, so pics0 and
        // infoimages0 can both be present.
        if (StringUtil.isListNotEmpty(infoPics)) {
            for (int i = 0; i < infoPics.size(); i++) {
                File file = infoPics.get(i);
                builder.addFormDataPart("infoimages" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }

        // Add requests use the same editGoods service method as edits. The two methods differ only
        // in the form content, including the code passed to PacketUtil.
        Api.getInstance().mApiService.editGoods(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
    /**
     * Builds the edit form. newSku is a string and is added only when non-empty, while oldSku and
     * params are added only when their arrays are non-empty, so empty values add no key.
     */
    public void editGoods(String type, String id, String title, String cate_id, String brand_id,
                          String newSku, JSONArray oldSku, JSONArray params, String priceType,
                          String minOrder, String price,
                          String num1, String price1, String num2, String price2, String num3, String price3,
                          String delete_img_ids, List<File> adPics, List<File> infoPics,String COSTPRICE, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        map.put("title", title);
        map.put("cate_id", cate_id);
        map.put("brand_id", brand_id);
        map.put("cost_price", COSTPRICE);
        if (StringUtil.isNotEmpty(newSku)) {
            map.put("newsku", newSku);
        }
        if (StringUtil.isJSONArrayNotEmpty(oldSku)) {
            map.put("oldsku", oldSku);
        }
        if (StringUtil.isJSONArrayNotEmpty(params)) {
            map.put("params", params);
        }
        // Applies the same pricing rule as AddGoods: "1" adds minorder and price, "2" adds the
        // three tiers, and other values add neither.
        map.put("price_type", priceType);
        if ("1".equals(priceType)) {
            map.put("minorder", minOrder);
            map.put("price", price);
        } else if ("2".equals(priceType)) {
            map.put("num1", num1);
            map.put("price1", price1);
            map.put("num2", num2);
            map.put("price2", price2);
            map.put("num3", num3);
            map.put("price3", price3);
        }
        map.put("delete_img_ids", delete_img_ids);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        //添加其他参数
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("20017", map));
        // Picture parts follow the same pics and infoimages numbering as AddGoods.
        if (StringUtil.isListNotEmpty(adPics)) {
            for (int i = 0; i < adPics.size(); i++) {
                File file = adPics.get(i);
                builder.addFormDataPart("pics" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }

        if (StringUtil.isListNotEmpty(infoPics)) {
            for (int i = 0; i < infoPics.size(); i++) {
                File file = infoPics.get(i);
                builder.addFormDataPart("infoimages" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }

        Api.getInstance().mApiService.editGoods(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
