/*
 * One entry of title, url, img, share_name, share_desc, desc and is_tj, all strings with getters
 * only; nothing is computed.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

public class EarnPointsBean extends ErrorMsgBean {

    private String title;
    private String url;
    private String img;
    private String share_name;
    private String share_desc;
    private String desc;
    private String is_tj;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getShare_name() {
        return share_name;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getIs_tj() {
        // Returned raw; no flag check happens here, so callers compare the string themselves.
        return is_tj;
    }
}
