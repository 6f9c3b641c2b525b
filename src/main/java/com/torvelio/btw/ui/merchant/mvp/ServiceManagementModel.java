/*
 * Builds server requests for listing, adding, editing and deleting merchant services and for
 * fetching a category list, then hands each response to the caller's observer. Each method puts
 * its arguments into a string map, wraps it with PacketUtil.getRequestData under a fixed request
 * code, and sends it through the shared Api instance. Responses pass through
 * RxResult.handleResult() before they reach the observer. Add and update instead send a multipart
 * form, carrying the packed map as a "requestData" text part next to the image files.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.ServiceManageBean;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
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

public class ServiceManagementModel extends BaseModel {


    /**
     * Sends page and pagesize exactly as given under request code "20067", so the caller chooses
     * the paging numbers and their format.
     */
    public void ServiceManagementList(String page, String pagesize, RxObserver<ServiceManageBean> observer){
        Map<String, String> map = new HashMap<>();
        map.put("page",page);
        map.put("pagesize",pagesize);
        Api.getInstance().mApiService.ServiceManagementList(PacketUtil.getRequestData("20067",map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * img is required here because img.getName() is read without a null check, so a null img
     * throws NullPointerException before any request is made. Service may be null or empty, in
     * which case only requestData and img are sent.
     */
    public void AddServiceManagement(String type, String shop_id, String cate_id, String title, String price, File img ,String province ,String city ,String area , String info  ,List<File> Service, RxObserver<CommonBean> observer){
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("shop_id",shop_id);
        map.put("cate_id",cate_id);
        map.put("title",title);
        map.put("price",price);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("info",info);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // All text fields travel inside this one packed part rather than as separate form fields.
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("11002",map));
        builder.addFormDataPart("img", img.getName(), RequestBody.create(MultipartBody.FORM, img));
        if (StringUtil.isListNotEmpty(Service)) {
            for (int i = 0; i < Service.size(); i++) {
                File file = Service.get(i);
                // Part names are numbered by list position, so two files become "Service0" and
                // "Service1", and reordering the list changes which file gets which name.
                builder.addFormDataPart("Service" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }
        Api.getInstance().mApiService.AddServiceManagement(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }



    public void classifyList(String type, RxObserver<ClassifyListBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        Api.getInstance().mApiService.classifyList(PacketUtil.getRequestData("11012", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
    public void DeleteServiceManagement(String service_id, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("service_id", service_id);
        Api.getInstance().mApiService.DeleteServiceManagement(PacketUtil.getRequestData("11007", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Unlike the add call, img is optional here and is attached only when it is non-null.
     * delete_img_ids is always put in the map, even when null or empty. The record is identified
     * by id, and no type or shop_id is sent.
     */
    public void UpdataServiceManagement( String id,String cate_id, String title, String price, File img,String province ,String city ,String area , String info, List<File> Service,String delete_img_ids , RxObserver<CommonBean> observer){
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("cate_id",cate_id);
        map.put("title",title);
        map.put("price",price);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("info",info);
        map.put("delete_img_ids",delete_img_ids);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("11008",map));
        if (img != null) {
            builder.addFormDataPart("img", img.getName(), RequestBody.create(MultipartBody.FORM, img));
        }
        if (StringUtil.isListNotEmpty(Service)) {
            for (int i = 0; i < Service.size(); i++) {
                File file = Service.get(i);
                builder.addFormDataPart("Service" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }
        Api.getInstance().mApiService.UpdataServiceManagement(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}
