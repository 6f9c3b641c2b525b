/*
 * Builds the requests for changing the payment password, fetching a verification code and
 * resetting the payment password. Each method puts its fields into a map and packs it with
 * PacketUtil.getRequestData under a fixed request code. It then lets RxResult.handleResult unwrap
 * the reply and subscribes the caller's observer, which starts the request right away.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class PaymentManagementModel extends BaseModel {

    /**
     * The old password, new password and confirmation are sent as given; nothing here compares the
     * new password with its confirmation.
     */
    public void updataPayPsd(String opwd, String npwd, String confirm_password, RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>(3);
        requestData.put("opwd",opwd);
        requestData.put("npwd",npwd);
        requestData.put("confirm_password",confirm_password);
        Api.getInstance()
            .mApiService
            .updataPayPsd(PacketUtil.getRequestData("11040",requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }


    public void getAuthCode(String mobile, RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>();
        requestData.put("mobile",mobile);
        Api.getInstance()
            .mApiService
            .getAuthCode(PacketUtil.getRequestData("10002",requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }

    /**
     * Sends the mobile number and the code obtained through getAuthCode together with the new
     * password pair, through the service's forgetPayPsd call.
     */
    public void forgetaPayPsd(String mobile, String npwd, String confirm_password, String code, RxObserver<CommonBean> observer) {
        Map<String, String> requestData = new HashMap<>(4);
        requestData.put("mobile",mobile);
        requestData.put("npwd",npwd);
        requestData.put("confirm_password",confirm_password);
        requestData.put("code",code);
        Api.getInstance()
            .mApiService
            .forgetPayPsd(PacketUtil.getRequestData("11041",requestData))
            .compose(RxResult.<CommonBean>handleResult())
            .subscribe(observer);
    }
}
