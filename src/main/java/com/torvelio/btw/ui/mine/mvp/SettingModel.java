/*
 * Sends settings-related requests through the shared Api service, each one wrapped by
 * PacketUtil.getRequestData under its own numeric code. Each response is unwrapped by
 * RxResult.handleResult and delivered to the caller's RxObserver as soon as the method is called.
 * Request maps are built per call and not kept.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingModel extends BaseModel {
    /**
     * 安全设置
     */
    public void securitySetting(RxObserver<SettingBean> rxObserver) {
        // No parameters are sent: null is passed in place of a data map.
        Api.getInstance().mApiService
                .securitySetting(PacketUtil.getRequestData("11037", null))
                .compose(RxResult.<SettingBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * 登录密码修改
     */
    public void updateLoginPwd(String opwd, String npwd, String confirm_password, String type, RxObserver<CommonBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        // The old password is added only when type is "1"; any other type, including null, sends
        // just the new password pair and the type.
        if ("1".equals(type)) {
            map.put("opwd", opwd);
        }
        map.put("npwd", npwd);
        map.put("confirm_password", confirm_password);
        map.put("type", type);
        Api.getInstance().mApiService
                .updateLoginPwd(PacketUtil.getRequestData("11038", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    public void feedBack(String message, RxObserver<CommonBean> rxObserver) {
        // Sends the message text under code 11042 as given, with no length or empty check.
        Map<String, String> map = new HashMap<>(1);
        map.put("message", message);
        Api.getInstance().mApiService
                .feedBack(PacketUtil.getRequestData("11042", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * 设置支付密码
     *
     * @param password
     * @param confirm_password
     * @param rxObserver
     */
    public void settingPayPassword(String password, String confirm_password, RxObserver<CommonBean> rxObserver) {
        // Both values go unchecked, and nothing here compares them before sending.
        Map<String, String> map = new HashMap<>(2);
        map.put("password", password);
        map.put("confirm_password", confirm_password);
        Api.getInstance().mApiService
                .settingPayPassword(PacketUtil.getRequestData("11039", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }
}
