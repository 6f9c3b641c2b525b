/*
 * Builds and sends the network requests for demands. Each method puts its arguments into a map and
 * packs it with PacketUtil.getRequestData under a per-request code string. It then hands the
 * result to a service method on Api.getInstance().mApiService. Every call is composed with
 * RxResult.handleResult() and subscribed to the caller's RxObserver, so results arrive through
 * that observer and the methods return nothing. Requests that carry images go as multipart forms,
 * with the packed map in a requestData part and each file in its own part.
 */
package com.torvelio.btw.ui.demand.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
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

public class DemandModel extends BaseModel {


    /**
     * Requests one page of demands, packed under code "11013". shop_id is added only when type
     * equals "2": for type "1" the map holds just page, pagesize and type. A null type also skips
     * shop_id, because equals is called on the literal.
     */
    public void DemandList(String page, String pagesize, String type, String shop_id, RxObserver<DemandListBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("type", type);
        if ("2".equals(type)) {
            map.put("shop_id", shop_id);
        }
        Api.getInstance().mApiService.DemandList(PacketUtil.getRequestData("11013", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);

    }

    /**
     * Fetches one demand under code "11014", with the same rule as DemandList: shop_id is sent
     * only when type is "2".
     */
    public void DemandListDetails(String demand_id, String type, String shop_id, RxObserver<DemandListDetailsBean> observer) {

        Map<String, String> map = new HashMap<>();
        map.put("demand_id", demand_id);
        map.put("type", type);
        if ("2".equals(type)) {
            map.put("shop_id", shop_id);
        }

        Api.getInstance().mApiService.DemandListDetails(PacketUtil.getRequestData("11014", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);


    }

    /**
     * Submits a quote. Unlike the list and detail requests, shop_id is always put in the map
     * whatever the type, and item goes in as the JSONArray itself.
     */
    public void DemandQuote(String deman_id, String type, String shop_id, JSONArray item, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("demand_id", deman_id);
        map.put("type", type);
        map.put("shop_id", shop_id);
        map.put("item", item);

        Api.getInstance().mApiService.DemandQuote(PacketUtil.getRequestData("11015", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);


    }

    /**
     * Creates a purchase request, with optional images, in a single multipart form.
     */
    public void AddPurchase(String title, JSONArray sku, String content, String province, String city, String area, List<File> pics, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("sku", sku);
        map.put("content", content);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The map, packed under code "11011", goes in the requestData field ahead of any file
        // parts.
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("11011", map));
        // File parts are added only when the list has entries. Part names are numbered from zero,
        // so two files become pics0 and pics1, each carrying its own file name.
        if (StringUtil.isListNotEmpty(pics)) {
            for (int i = 0; i < pics.size(); i++) {
                File f = pics.get(i);
                builder.addFormDataPart("pics" + i, f.getName(), RequestBody.create(MultipartBody.FORM, f));
            }
        }
        Api.getInstance().mApiService.addPurse(builder.build()).compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Edits an existing demand with the same multipart layout as AddPurchase, adding demand_id and
     * type and packing under code "11016".
     */
    public void ProcurementModify(String deman_id, String type, String title, JSONArray sku, String content,
                                  String province, String city, String area, List<File> pics, String deleted_img_ids, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("demand_id", deman_id);
        map.put("type", type);
        map.put("title", title);
        map.put("sku", sku);
        map.put("content", content);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        // The ids of images to remove go under the key delete_img_ids, which is not the
        // parameter's name.
        map.put("delete_img_ids", deleted_img_ids);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("11016", map));
        if (StringUtil.isListNotEmpty(pics)) {
            for (int i = 0; i < pics.size(); i++) {
                File f = pics.get(i);
                builder.addFormDataPart("pics" + i, f.getName(), RequestBody.create(MultipartBody.FORM, f));
            }
        }
        Api.getInstance().mApiService.ProcurementModify(builder.build()).compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Adds a collect entry for all_id with the given type. CancelCollect sends the same two keys
     * under code "11047" to a different service method.
     */
    public void addCollect(String all_id, String type, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("all_id", all_id);
        map.put("type", type);
        Api.getInstance().mApiService.addCollect(PacketUtil.getRequestData("11009", map)).compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void CancelCollect(String all_id, String type, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("all_id", all_id);
        map.put("type", type);
        Api.getInstance().mApiService.cancelCollect(PacketUtil.getRequestData("11047", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Sends the same fields as AddPurchase plus old_img_ids, packed under code "20071", with the
     * same numbered image parts.
     */
    public void OnceAgain(String title, JSONArray sku, String content, String province, String city, String area, List<File> pics,String old_img_ids, RxObserver<CommonBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("sku", sku);
        map.put("content", content);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("old_img_ids", old_img_ids);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("20071", map));
        if (StringUtil.isListNotEmpty(pics)) {
            for (int i = 0; i < pics.size(); i++) {
                File f = pics.get(i);
                builder.addFormDataPart("pics" + i, f.getName(), RequestBody.create(MultipartBody.FORM, f));
            }
        }
        // The form is posted through the ProcurementModify service method, the same one the edit
        // request uses.
        Api.getInstance().mApiService.ProcurementModify(builder.build()).compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
