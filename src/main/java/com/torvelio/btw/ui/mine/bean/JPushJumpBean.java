/*
 * Carries a set of string fields, mostly identifiers plus a type and an app URL, each read through
 * a getter that turns a missing value into an empty string. Callers can therefore compare or test
 * any field without a null check, but they cannot tell an absent field from one set to empty.
 */
package com.torvelio.btw.ui.mine.bean;

public class JPushJumpBean {

    /**
     * Read through getType, which gives "" when unset, so an equals or switch on it never meets
     * null.
     */
    private String type;

    private String purchase_id;
    private String message_id;
    private String gl_id;
    private String order_id;
    private String app_url;

    private String refund_id;

    public String getGl_id() {
        return gl_id == null ? "" : gl_id;
    }

    public void setGl_id(String gl_id) {
        this.gl_id = gl_id;
    }

    public String getPurchase_id() {
        return purchase_id == null ? "" : purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getMessage_id() {
        return message_id == null ? "" : message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getRefund_id() {
        return  refund_id == null ? "" : refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getApp_url() {
        return app_url == null ? "" : app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
