/*
 * Builds the login requests: phone login with a password or code, third-party login, authorized
 * login and code verification. Phone login and verification go through InteGralApi with
 * getRequesNoParamsData. The two third-party calls go through Api with getRequestData, a fixed
 * code and handleResult, so the two groups use different clients and packet builders.
 */
package com.torvelio.btw.ui.mine.mvp;

import android.content.Context;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.mine.bean.LoginBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.ThirdPartyLoginBean;
import com.torvelio.btw.utils.PhoneInfo;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginModel extends BaseModel {
    /**
     * 登入模型
     */


    /**
     * @param phoneNo  手机号
     * @param type  1密码登录，否则为验证码登录
     * @param passwordOrCode  密码或者验证码

     * @param mRxObserver
     */
    public void login(Context mContext,String phoneNo, String type, String passwordOrCode,
                       RxObserver<LoginBean> mRxObserver) {
        // 网络类型在此不影响请求内容
        switch (PhoneInfo.GetNetworkType(mContext)) {

            // GetNetworkType is still called, and a switch on a null String throws
            // NullPointerException, so it must return a non-null value.
            case "WIFI":
            case "4G":
            default:
                break;
        }

        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("mobile", phoneNo);
        stringStringMap.put("type", type);

        // A type of "1" sends password with is_code "N"; any other value, null included, sends the
        // value as code with is_code "Y". For example, type "2" and passwordOrCode "123456" give
        // mobile, type=2, code=123456 and is_code=Y.
        if ("1".equals(type)){  //密码登录
            stringStringMap.put("password", passwordOrCode);
            stringStringMap.put("is_code", "N");
        }else{  //验证码登录
            stringStringMap.put("code", passwordOrCode);
            stringStringMap.put("is_code", "Y");
        }

        // The empty string is the second argument to getRequesNoParamsData, and the reply goes
        // through handleResultCode, not the handleResult used by the third-party methods.
        InteGralApi.getInstance().mApiService.login(PacketUtil.getRequesNoParamsData(stringStringMap,""))
                .compose(RxResult.<LoginBean>handleResultCode())
                .subscribe(mRxObserver);

    }
    /**
     * @param openId
     * @param authType 第三方授权类型
     * @param mRxObserver
     */
    public void thirdPartyLogin(Context mContext,String openId, String authType,
                                RxObserver<ThirdPartyLoginBean> mRxObserver) {

        // Defaults to "3" for any network type other than WIFI or 4G; WIFI gives "1" and 4G gives
        // "2". authLogin repeats the same mapping, and a null network type throws here as well.
        String netType = "3";
        switch (PhoneInfo.GetNetworkType(mContext)) {

            case "WIFI":
                netType = "1";
                break;
            case "4G":
                netType = "2";
                break;
            default:
                break;
        }

        Map<String, String> map = new HashMap<>();
        map.put("openid", openId);
        map.put("authtype", authType);
        // mobile_type is fixed at "2" in both third-party requests.
        map.put("mobile_type", "2");
        map.put("network_type", netType);

        Api.getInstance().mApiService.thirdPartyLogin(PacketUtil.getRequestData("11025", map))
                .compose(RxResult.<ThirdPartyLoginBean>handleResult())
                .subscribe(mRxObserver);

    }

    /**
     * 授权登录
     * @param openId
     * @param head
     * @param nickname
     * @param mobile
     * @param authtype
     * @param code
     * @param passWord
     * @param confirmPassWord
     * @param mRxObserver
     */
    public void authLogin(Context mContext,String openId,  String head, String nickname,
                           String mobile, String authtype, String code,
                           String passWord, String confirmPassWord,
                           RxObserver<LoginBean> mRxObserver) {

        String netType = "3";
        switch (PhoneInfo.GetNetworkType(mContext)) {

            case "WIFI":
                netType = "1";
                break;
            case "4G":
                netType = "2";
                break;
            default:
                break;
        }

        Map<String, String> map = new HashMap<>(8);
        map.put("openid", openId);
        map.put("head", head);
        map.put("nickname", nickname);
        map.put("mobile", mobile);
        map.put("authtype", authtype);
        map.put("code", code);
        map.put("password", passWord);
        // password and confirm_password are sent as given; nothing in this method compares them.
        map.put("confirm_password", confirmPassWord);
        map.put("mobile_type", "2");
        map.put("network_type", netType);

        // The fixed code "11026" and the map go to getRequestData with handleResult applied,
        // matching thirdPartyLogin, which uses "11025".
        Api.getInstance().mApiService.authLogin(PacketUtil.getRequestData("11026", map))
                .compose(RxResult.<LoginBean>handleResult())
                .subscribe(mRxObserver);

    }

    /**核对验证码
     */
    public void verifyCode(Map map, RxListObserver< List<StoreCollectionBean>> mRxListObserver) {
        // The caller's map is sent as is, without the network or mobile_type fields, and the reply
        // is handled as a list.
        InteGralApi.getInstance().mApiService.verifyCode(PacketUtil.getRequesNoParamsData(map,""))
                .compose(RxResult.<List<StoreCollectionBean>>handleListResult())
                .subscribe(mRxListObserver);
    }

}
