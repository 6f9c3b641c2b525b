/*
 * Response body holding three after-sale flags as strings: is_tk, is_tkth and is_huanhuo. Each
 * getter turns null into an empty string, so callers can compare or display a flag without
 * checking for null.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

public class getAfterSaleInfoBean extends ErrorMsgBean {

    private String is_tk, is_tkth, is_huanhuo;

    public String getIs_tk() {
        return is_tk == null ? "" : is_tk;
    }

    public void setIs_tk(String is_tk) {
        this.is_tk = is_tk;
    }

    public String getIs_tkth() {
        return is_tkth == null ? "" : is_tkth;
    }

    public void setIs_tkth(String is_tkth) {
        this.is_tkth = is_tkth;
    }

    public String getIs_huanhuo() {
        return is_huanhuo == null ? "" : is_huanhuo;
    }

    public void setIs_huanhuo(String is_huanhuo) {
        this.is_huanhuo = is_huanhuo;
    }
}
