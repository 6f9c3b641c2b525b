/*
 * Sends profile changes to the server. updateAvatar builds a multipart form by hand, with a
 * timestamp, the stored user id and a key derived from both, and posts it through InteGralApi.
 * personalEdit also goes through InteGralApi, using a map the caller builds, and both of these
 * expect list results through handleListResult. The nickname, QQ and sex updates each put one
 * field into a map, pack it under a fixed request code and go through Api with handleResult. Each
 * method subscribes the observer it is given, so the request starts on the call.
 */
package com.torvelio.btw.ui.mine.mvp;

import android.text.TextUtils;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.api.InteGralApi;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.MD5Util;
import com.yang.base.utils.PacketUtil;
import com.yang.base.utils.SPUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @describe 个人资料m
 */

public class PersonalDataModel extends BaseModel {
    /**
     * 修改头像
     */
    public void updateAvatar(File file, RxListObserver<List<CommonBean>> observer) {
        Map map = new HashMap<>();
        PacketUtil.getrequestDataData(map, "").toString();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        String time = String.valueOf(System.currentTimeMillis());
        // The stored USER_ID serves as the token; when none is stored, the form sends the
        // placeholder btw as the token.
        String token = (String) SPUtil.get("USER_ID", "");
        String key;
        // The key string is token + btw + time, or btwbtw + time with no token, which is the
        // placeholder btw followed by btw, so both branches follow one pattern. For time 123 and
        // token 42 this gives 42btw123; with no token it gives btwbtw123. The result then goes
        // through MD5Util.MD5Encode, and the same time value fills the time field.
        if (TextUtils.isEmpty(token)) {
            key = "btwbtw" + time;
        } else {
            key = token + "btw" + time;
        }
        builder.addFormDataPart("orientation","1");
        builder.addFormDataPart("time", time);
        builder.addFormDataPart("token", TextUtils.isEmpty(token) ? "btw" : token);
        builder.addFormDataPart("key", MD5Util.MD5Encode(key, "utf8"));
        // The file becomes the form part named image under its own file name; a null file throws
        // at file.getName() before any request is made.
        builder.addFormDataPart("image",file.getName(),
            RequestBody.create(MultipartBody.FORM, file));

        InteGralApi.getInstance()
            .mApiService
            .updateAvatar(builder.build())
            .compose(RxResult.<List<CommonBean>>handleListResult())
            .subscribe(observer);
    }

    /**
     * post 修改昵称
     */
    public void updateNickname(String nickname,RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>();
        // The nickname is sent under the key true_name.
        requestData.put("true_name", nickname);
        Api.getInstance()
            .mApiService
            .updateNickname(PacketUtil.getRequestData("11035",requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    /**
     * post 修改qq
     */
    public void updateQQ(String nickname,RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>();
        // The parameter is named nickname, but its value is sent as the qq field; updateSex
        // likewise sends it as sex.
        requestData.put("qq", nickname);
        Api.getInstance()
            .mApiService
            .updateQQ(PacketUtil.getRequestData("20090",requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    /**
     * post 修改性别
     */
    public void updateSex(String nickname,RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>();
        requestData.put("sex", nickname);
        Api.getInstance()
            .mApiService
            .updateSex(PacketUtil.getRequestData("11036",requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }


    /**
     * post 编辑个人资料
     */
    public void personalEdit(Map map, RxListObserver<List<CommonBean>> observer) {
        InteGralApi.getInstance()
            .mApiService
            .personalEdit(PacketUtil.getRequesData(map,""))
            .compose(RxResult.<List<CommonBean>>handleListResult())
            .subscribe(observer);
    }
}
