/*
 * Holds the payment-start reply: app id, partner id, prepay id, nonce string, timestamp, package,
 * sign, and a separate pay_info string.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class PayResultBean extends ErrorMsgBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Named packages because package is a reserved word in Java and cannot name a field.
     */
    private String packages;
    private String sign;
    private String pay_info;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackages() {
        return packages;
    }

    public String getSign() {
        return sign;
    }

    public String getPay_info() {
        return pay_info;
    }
}
