/*
 * Builds and sends the multipart forms for a new merchant application and for editing an existing
 * one. Both methods put their text fields into a map, which PacketUtil packs with a request code
 * into a single "requestData" form part. Each supplied file then gets its own part, and the form
 * is posted to the matching endpoint. The two methods differ only in the request code, the
 * endpoint and the extra "id" field of the edit request.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyMerchantModel extends BaseModel {

    /**
     * The parameters are positional, and most of them share the type String or File. The compiler
     * does not catch two arguments passed in swapped order, so callers must keep the exact order
     * declared here.
     */
    public void applyMerchant(String name, String item_info, String item_type, String shop_type,
                              String build_time, String lxrname, String lxrmobile, String province, String city,
                              String area, String address, String id_number, String wxnumber, String wxnickname,
                              File wximg, File sfzzm, File sfzfm, File scsfz, File yyzz, File qyxx, File qysc,
                              File zfgz, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        map.put("item_info",item_info);
        map.put("item_type",item_type);
        map.put("shop_type",shop_type);
        map.put("build_time",build_time);
        map.put("lxrname",lxrname);
        map.put("lxrmobile",lxrmobile);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("address",address);
        map.put("id_number",id_number);
        map.put("wxnumber",wxnumber);
        map.put("wxnickname",wxnickname);
        // Only the text fields travel inside requestData. The files are never put in the map, so a
        // file field appears in the request only as a separate part.
        String requestData = PacketUtil.getRequestData("20020", map);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("requestData", requestData);
        // Each file part is named after its parameter and carries File.getName() as the file name,
        // with the multipart form type as its content type. A null File is skipped, so the form
        // holds only the files the caller supplied. For example, passing only yyzz yields two
        // parts: requestData and yyzz.
        if (sfzzm != null) builder.addFormDataPart("sfzzm", sfzzm.getName(), RequestBody.create(MultipartBody.FORM, sfzzm));
        if (sfzfm != null) builder.addFormDataPart("sfzfm", sfzfm.getName(), RequestBody.create(MultipartBody.FORM, sfzfm));
        if (scsfz != null) builder.addFormDataPart("scsfz", scsfz.getName(), RequestBody.create(MultipartBody.FORM, scsfz));
        if (yyzz != null) builder.addFormDataPart("yyzz", yyzz.getName(), RequestBody.create(MultipartBody.FORM, yyzz));
        if (qyxx != null) builder.addFormDataPart("qyxx", qyxx.getName(), RequestBody.create(MultipartBody.FORM, qyxx));
        if (qysc != null) builder.addFormDataPart("qysc", qysc.getName(), RequestBody.create(MultipartBody.FORM, qysc));
        if (zfgz != null) builder.addFormDataPart("zfgz", zfgz.getName(), RequestBody.create(MultipartBody.FORM, zfgz));
        if (wximg != null) builder.addFormDataPart("wximg", wximg.getName(), RequestBody.create(MultipartBody.FORM, wximg));
        // The request is sent only when the observer subscribes, and the observer receives the
        // outcome after RxResult.handleResult has processed it.
        Api.getInstance().mApiService.applyMerchant(builder.build()).compose(RxResult.handleResult()).subscribe(observer);
    }

    /**
     * Sends the same fields and file parts as applyMerchant, plus the id of the record being
     * edited, under a different request code and endpoint.
     */
    public void applyDataEdit(String name, String item_info, String item_type, String shop_type,
                              String build_time, String lxrname, String lxrmobile, String province, String city,
                              String area, String address, String id_number, String wxnumber, String wxnickname,
                              File wximg, File sfzzm, File sfzfm, File scsfz, File yyzz, File qyxx, File qysc,
                              File zfgz, String id, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        map.put("item_info",item_info);
        map.put("item_type",item_type);
        map.put("shop_type",shop_type);
        map.put("build_time",build_time);
        map.put("lxrname",lxrname);
        map.put("lxrmobile",lxrmobile);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("address",address);
        map.put("id_number",id_number);
        map.put("wxnumber",wxnumber);
        map.put("wxnickname",wxnickname);
        // The id is added to the packed map, not as a separate form part, so the endpoint gets it
        // inside requestData together with the other text fields.
        map.put("id", id);
        String requestData = PacketUtil.getRequestData("20022", map);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("requestData", requestData);
        if (sfzzm != null) builder.addFormDataPart("sfzzm", sfzzm.getName(), RequestBody.create(MultipartBody.FORM, sfzzm));
        if (sfzfm != null) builder.addFormDataPart("sfzfm", sfzfm.getName(), RequestBody.create(MultipartBody.FORM, sfzfm));
        if (scsfz != null) builder.addFormDataPart("scsfz", scsfz.getName(), RequestBody.create(MultipartBody.FORM, scsfz));
        if (yyzz != null) builder.addFormDataPart("yyzz", yyzz.getName(), RequestBody.create(MultipartBody.FORM, yyzz));
        if (qyxx != null) builder.addFormDataPart("qyxx", qyxx.getName(), RequestBody.create(MultipartBody.FORM, qyxx));
        if (qysc != null) builder.addFormDataPart("qysc", qysc.getName(), RequestBody.create(MultipartBody.FORM, qysc));
        if (zfgz != null) builder.addFormDataPart("zfgz", zfgz.getName(), RequestBody.create(MultipartBody.FORM, zfgz));
        if (wximg != null) builder.addFormDataPart("wximg", wximg.getName(), RequestBody.create(MultipartBody.FORM, wximg));
        Api.getInstance().mApiService.applyDataEdit(builder.build()).compose(RxResult.handleResult()).subscribe(observer);
    }
}
