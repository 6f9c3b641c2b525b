/*
 * Success callbacks the payment password presenter calls; none of them carries data.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.yang.base.mvp.BaseView;

public interface PaymentManagementView extends BaseView{
    /**
     * 修改支付密码成功
     */
    void updataPayPsdSuc();

    /**
     * 获取验证码成功
     */
    void getAuthCodeSuc();

    /**
     * 重置密码成功
     */
    void forgetPayPsdSuc();
}
