/*
 * Extends ErrorMsgBean with an image string, a company string and a nested LookLogisticsInfoBean,
 * all read-only through getters.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.bean.ErrorMsgBean;

public class LookLogisticsBean extends ErrorMsgBean {

    private String img;
    private String company;
    /**
     * Can be null, so callers check it before reading its state text or traces.
     */
    private LookLogisticsInfoBean wlinfo;

    public String getImg() {
        return img;
    }

    public String getCompany() {
        return company;
    }

    public LookLogisticsInfoBean getWlinfo() {
        return wlinfo;
    }
}
