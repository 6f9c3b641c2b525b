/*
 * Builds request maps for account operations and sends each one through the shared Api service.
 * Each method puts its string fields into a HashMap and wraps it with PacketUtil.getRequestData
 * under a fixed numeric code. The call then goes through RxResult.handleResult to unwrap the
 * response and is subscribed with the caller's RxObserver. The request therefore starts as soon as
 * the method runs, and results arrive only through that observer. No state is kept between calls.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.RegisterSucBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册->model
 */

public class RegisterModel extends BaseModel {
    /**
     * 注册
     *
     * @param mobile
     * @param password
     * @param confirm_password
     * @param code
     */
    public void register(String mobile, String password, String confirm_password, String code, RxObserver<RegisterSucBean> rxObserver) {
        // Values go in as given; nothing here checks that password and confirm_password match or
        // that any field is non-null.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("confirm_password", confirm_password);
        map.put("code", code);
        Api.getInstance().mApiService
                .register(PacketUtil.getRequestData("10001", map))
                .compose(RxResult.<RegisterSucBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * 获取注册验证码
     *
     * @param mobile
     * @param rxObserver
     */
    public void getAuthCode(String mobile, RxObserver<CommonBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        Api.getInstance().mApiService
                .getAuthCode(PacketUtil.getRequestData("10002", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * Sends the same four fields as register, but under code 10004 to the forgetPassword endpoint,
     * and yields only a CommonBean.
     */
    public void forgetPassword(String mobile, String password, String confirm_password, String code, RxObserver<CommonBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("confirm_password", confirm_password);
        map.put("code", code);
        Api.getInstance().mApiService
                .forgetPassword(PacketUtil.getRequestData("10004", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * Asks under code 20061 whether the mobile number is registered; the answer is carried in the
     * returned bean.
     */
    public void isRegisterMobile(String mobile, RxObserver<IsRegisterMobileBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        Api.getInstance().mApiService
                .isRegisterMobile(PacketUtil.getRequestData("20061", map))
                .compose(RxResult.<IsRegisterMobileBean>handleResult())
                .subscribe(rxObserver);
    }
}
