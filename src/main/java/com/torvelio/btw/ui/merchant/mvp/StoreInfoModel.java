/*
 * Builds server requests for reading and editing a store's profile and for reading and saving its
 * freight settings, and delivers each response to the caller's observer. Plain calls pack a string
 * map with PacketUtil.getRequestData under a fixed request code and send it through the shared Api
 * instance, with RxResult.handleResult() applied before the observer. The profile update instead
 * sends a multipart form that holds the packed map as a "requestData" part, plus any logo, WeChat
 * image and gallery files.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.FreightSettingBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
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

public class StoreInfoModel extends BaseModel {

    public void storeInfo(String id, RxObserver<StoreInfoBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Api.getInstance().mApiService.storeInfo(PacketUtil.getRequestData("20025", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Camel-case parameters are renamed to the server's keys: shopInfo becomes "shop_info",
     * itemInfo becomes "item_info" and delImgId becomes "delete_img_ids". The eleven fields from
     * qq to labels are always put in the map, even when null.
     */
    public void storeInfoUpdate(String qq, String id, String name, String shopInfo, String itemInfo, String lxrmobile,
                                String province, String city, String area, String address, String labels,
                                File logo, List<File> pics, String delImgId , String wxnickname, String wxnumber, File wximg, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("qq", qq);
        map.put("id", id);
        map.put("name", name);
        map.put("shop_info", shopInfo);
        map.put("item_info", itemInfo);
        map.put("lxrmobile", lxrmobile);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        map.put("labels", labels);
        // These three keys are left out entirely when StringUtil.isNotEmpty rejects the value, so
        // an empty delImgId sends no deletion key at all.
        if (StringUtil.isNotEmpty(delImgId)) {
            map.put("delete_img_ids", delImgId);
        }
        if (StringUtil.isNotEmpty(wxnickname))
            map.put("wxnickname", wxnickname);
        if (StringUtil.isNotEmpty(wxnumber))
            map.put("wxnumber", wxnumber);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("requestData", PacketUtil.getRequestData("20040", map));
        if (logo != null) {
            // The logo file is sent under the part name "img", not "logo".
            builder.addFormDataPart("img", logo.getName(), RequestBody.create(MultipartBody.FORM, logo));
        }

        if (wximg != null) {
            builder.addFormDataPart("wximg", wximg.getName(), RequestBody.create(MultipartBody.FORM, wximg));
        }
        if (StringUtil.isListNotEmpty(pics)) {
            for (int i = 0; i < pics.size(); i++) {
                File file = pics.get(i);
                // Gallery parts are numbered by list position, so three pics become "pics0",
                // "pics1" and "pics2".
                builder.addFormDataPart("pics" + i, file.getName(), RequestBody.create(MultipartBody.FORM, file));
            }
        }

        Api.getInstance().mApiService.storeInfoUpdate(builder.build())
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * orderMoney is sent under the key "order_money". Both amounts go as strings exactly as given,
     * with no numeric check here.
     */
    public void freightSettingOrUpdate(String id, String orderMoney, String fare, RxObserver<CommonBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("order_money", orderMoney);
        map.put("fare", fare);
        Api.getInstance().mApiService.freightSettingOrUpdate(PacketUtil.getRequestData("20041", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void getFreightSetting(String id, RxObserver<FreightSettingBean> observer) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Api.getInstance().mApiService.getFreightSetting(PacketUtil.getRequestData("20049", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
