/*
 * Extends ErrorMsgBean with image, value and name strings, exposed read-only through getters, with
 * nothing derived.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

public class IntrGralBannerBean extends ErrorMsgBean {

    private String image;
    private String value;
    private String name;

    public String getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
