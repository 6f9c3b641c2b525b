/*
 * Holds a store profile reply through getters only: mobile, logo, true_name, sales, focus and
 * cover as text, and is_focus as an int. The underscore field names carry through to the getters,
 * as in getTrue_name and getIs_focus.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

public class StoredetailsBean extends ErrorMsgBean {

    private String mobile;
    private String logo;
    private String true_name;
    private int is_focus;
    private String sales;
    private String focus;
    private String cover;

    public String getMobile() {
        return mobile;
    }

    public String getLogo() {
        return logo;
    }

    public String getTrue_name() {
        return true_name;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public String getSales() {
        return sales;
    }

    public String getFocus() {
        return focus;
    }

    public String getCover() {
        return cover;
    }
}
